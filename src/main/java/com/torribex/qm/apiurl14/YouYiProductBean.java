package com.torribex.qm.apiurl14;

/**
 * A YouYi matched product; the "product" extra is one DataDTO.
 */
public class YouYiProductBean {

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
