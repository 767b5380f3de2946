package com.torribex.qm.apiurl23;

/**
 * The data of RenYiHua's answers (login, info, apply): the result flag, the page to open and the failure reason.
 */
public class RenYiHuaLoginBean {
    /**
     * A primitive flag, so a missing result reads as 0; jumpUrl and failCause may be null.
     */
    private int result;
    private String jumpUrl;
    private String failCause;

    public int getResult() {
        return result;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getFailCause() {
        return failCause;
    }
}
