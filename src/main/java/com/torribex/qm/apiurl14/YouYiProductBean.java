package com.torribex.qm.apiurl14;

/**
 * The YouYi match: code 200 and the matched product; the "product" extra is that DataDTO.
 */
public class YouYiProductBean {
    /**
     * 200 means a product matched, and data is read only then.
     */
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String productName;
        private String companyName;

        public String getProductName() {
            return productName;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
