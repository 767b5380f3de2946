package com.torribex.qm.apiurl;

/**
 * An AnXin answer: code 200 means the product was matched (data names it) or pushed, otherwise
 * msg says why not.
 */
public class AnXinProductBean {
    /**
     * 200 means matched or pushed, and only then is data read. Any other code leaves the reason in
     * msg.
     */
    private int code;
    private String msg;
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
        private String productId;
        private String productName;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }
    }
}
