/*
 * Holds two int flags, a token, a url, a content text and a channel code, read-only;
 * NewInfoActivity uses it mostly as BaseBean data that it checks only by code.
 */
package com.torribex.qm.bean;

public class LoginBean {
    private int ab;
    private int showTable;
    private String token;
    private String url;
    private String content;
    private String channel_code;

    public int getAb() {
        return ab;
    }

    public int getShowTable() {
        return showTable;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getChannel_code() {
        return channel_code;
    }
}
