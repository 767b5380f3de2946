package com.torribex.qm.apiurl22;

/**
 * The data of XinXiaoRong2's api/org/apply answer: the page to open next, if any.
 */
public class XinXiaoRong2ApplyBean {
    /**
     * Null or empty when there is no page to open next.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
