package com.torribex.qm.bean;

/**
 * The answer envelope: code/msg (status/info or rspCode for some partners) around the data.
 */
public class BaseBean<T> {
    /**
     * One envelope for every partner. Fields a partner does not send stay 0 or null, so read the
     * field that partner actually uses.
     */
    private int code;
    private String msg;
    private int status;
    private String info;
    private int rspCode;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public int getRspCode() {
        return rspCode;
    }

    public T getData() {
        return data;
    }
}
