package com.torribex.qm.apiurl2;

/**
 * The Api2 partner's answer envelope (code/msg), with the located city in its data.
 */
public class Api2BaseBean {
    /**
     * A primitive: an answer without a code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the answer has no data object.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String city;

        public String getCity() {
            return city;
        }
    }
}
