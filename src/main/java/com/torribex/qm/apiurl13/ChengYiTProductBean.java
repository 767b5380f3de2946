/*
 * Maps the match answer: a status code and a list of matched products, each with display names, a
 * uid, and the orgId and planId that the apply request needs.
 */
package com.torribex.qm.apiurl13;

import java.util.List;

/**
 * The ChengYiT match: code 1000 and the matched products; the "product" extra is that list of DataDTO.
 */
public class ChengYiTProductBean {
    /**
     * 0 when the answer has no code, so only an explicit 1000 marks a match.
     */
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * Null, not empty, when the answer carries no data.
     */
    public List<DataDTO> getData() {
        return data;
    }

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
