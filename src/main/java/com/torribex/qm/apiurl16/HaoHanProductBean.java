/*
 * Maps the match answer: the order id tid and the list of offered products, each with its names
 * and protocol entries made of a label and a value.
 */
package com.torribex.qm.apiurl16;

import java.util.List;

/**
 * The HaoHan match: the order id tid and its products, each with its protocol links.
 */
public class HaoHanProductBean {
    /**
     * The order id that HaoHanBody.setTid takes when applying.
     */
    private String tid;
    /**
     * Null, not empty, when the answer has no list.
     */
    private List<ListDTO> list;

    public String getTid() {
        return tid;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String product_name;
        private String company_name;
        private List<ProtocolsDTO> protocols;

        public String getProduct_name() {
            return product_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public List<ProtocolsDTO> getProtocols() {
            return protocols;
        }

        public static class ProtocolsDTO {
            private String label;
            /**
             * label is the text to show; value is the protocol link.
             */
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
