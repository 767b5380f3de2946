/*
 * Holds the parsed QHT match answer: a code and msg envelope around a list of plans. Each plan has
 * a planId, a product name and its user protocols as name/url pairs. planId is a String, the same
 * type ApiQHTBody.setPlanId takes.
 */
package com.torribex.qm.apiurl4;

import java.util.List;

/**
 * The QHT partner's matched plans (app/matchOrg), each with its product name and agreements.
 */
public class QHTProductBean {
    /**
     * Read code before data, because data may be null or empty when the answer reports no match.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the answer omits it, so check it before indexing a plan.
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
        private String planId;
        private String productName;
        /**
         * Protocols are held per plan, so each plan lists its own set. The list can be null for a
         * plan that has none.
         */
        private List<XieYiBean> userProtocolVos;

        public String getPlanId() {
            return planId;
        }

        public String getProductName() {
            return productName;
        }

        public List<XieYiBean> getUserProtocolVos() {
            return userProtocolVos;
        }

        public static class XieYiBean {
            private String protocolName;
            private String protocolUrl;

            public String getProtocolName() {
                return protocolName;
            }

            public String getProtocolUrl() {
                return protocolUrl;
            }
        }
    }
}
