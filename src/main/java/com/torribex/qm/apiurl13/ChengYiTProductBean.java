package com.torribex.qm.apiurl13;

/**
 * A ChengYiT matched product; the "product" extra is a list of DataDTO.
 */
public class ChengYiTProductBean {

    public static class DataDTO {
        private String productName;
        private String companyName;
        private String uid;
        private String orgId;
        private String planId;

        public String getProductName() {
            return productName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getUid() {
            return uid;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPlanId() {
            return planId;
        }
    }
}
