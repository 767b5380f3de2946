package com.torribex.qm.apiurl;

/**
 * The AnXin push answer: code 200 means the product was pushed, otherwise msg says why not.
 */
public class AnXinProductBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
