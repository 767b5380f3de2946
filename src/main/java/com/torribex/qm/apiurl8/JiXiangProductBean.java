package com.torribex.qm.apiurl8;

import java.util.List;

/**
 * The JiXiang partner's answer to the form (code/msg envelope) with the matched products; the
 * apply call posts these products back as they came.
 */
public class JiXiangProductBean {
    private int code;
    private String msg;
    /**
     * Read only when the code is 200. A null or empty list then counts as no match.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * No getters for these, but they stay in the object so the products go back whole in the
         * apply call.
         */
        private String insuranceProductsId;
        private String insuranceProductsName;
        private String companyName;

        public String getInsuranceProductsName() {
            return insuranceProductsName;
        }
    }
}
