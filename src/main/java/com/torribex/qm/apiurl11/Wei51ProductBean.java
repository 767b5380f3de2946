/*
 * Maps the data block of the match answer: the product and company names, plus a list of
 * protocols, each pairing a display name with its URL.
 */
package com.torribex.qm.apiurl11;

import java.util.List;

/**
 * Wei51's answer to unite/special/input/match: the matched product and its protocols.
 */
public class Wei51ProductBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String productName;
        private String companyName;
        /**
         * Null, not empty, when the answer has no protocolList, so callers must check it before
         * iterating.
         */
        private List<ProtocolListDTO> protocolList;

        public String getProductName() {
            return productName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<ProtocolListDTO> getProtocolList() {
            return protocolList;
        }

        public static class ProtocolListDTO {
            /**
             * The name to show and the address it opens.
             */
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
