/*
 * Holds only the parts of the match answer that the app reads: the product name and one
 * agreement's title and link, under data.
 */
package com.torribex.qm.apiurl10;

/**
 * LeHua's answer to api/main/matchOrg: the matched product and its one agreement.
 */
public class LeHuaProductBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String productName;
        /**
         * A single object even though it is named as a list, so only one agreement, with its title
         * and link, is held.
         */
        private AgreementListDTO agreement_list;

        public String getProductName() {
            return productName;
        }

        public AgreementListDTO getAgreement_list() {
            return agreement_list;
        }

        public static class AgreementListDTO {
            private String title;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
