package com.torribex.qm.apiurl17;

/**
 * The WeiHaoYong dispatch answer: code 0 means the plan was dispatched.
 */
public class WeiHaoYongDispatchBean {
    /**
     * A primitive, so an answer without a code field reads as 0, the same value as success.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
