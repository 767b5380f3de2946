package com.torribex.qm.bean;

/**
 * The apiurl2 partner's answer to the info calls (code/msg envelope).
 */
public class ApiLoginBean {
    /**
     * NewInfoActivity never checks these: any answer moves the apiurl2 chain on to its next call.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
