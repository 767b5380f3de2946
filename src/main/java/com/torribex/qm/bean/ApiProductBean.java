/*
 * Holds a submit answer in a status/info envelope whose data carries a form id and one match:
 * product id, step id, the product's name and a list of agreements, each a name and a code. Only
 * getters exist, so all values come from JSON parsing.
 */
package com.torribex.qm.bean;

import java.util.List;

/**
 * The "hyj" partners' submit answer (status/info envelope): the matched product, its form, step
 * and agreements.
 */
public class ApiProductBean {
    /**
     * NewInfoActivity counts a match only when this is 1 and both data and match_info are present.
     */
    private int status;
    private String info;
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * DataDTO is what NewInfoActivity re-serializes with Gson into its product extra, so these
         * underscore names are also the keys of that JSON.
         */
        private String form_id;
        private MatchInfoDTO match_info;

        public String getForm_id() {
            return form_id;
        }

        public MatchInfoDTO getMatch_info() {
            return match_info;
        }

        public static class MatchInfoDTO {
            private String product_id;
            private String step_id;
            private ProductInfoDTO product_info;
            /**
             * Null when the JSON leaves the list out, so readers check before iterating.
             */
            private List<AgreementListDTO> agreement_list;

            public String getProduct_id() {
                return product_id;
            }

            public String getStep_id() {
                return step_id;
            }

            public ProductInfoDTO getProduct_info() {
                return product_info;
            }

            public List<AgreementListDTO> getAgreement_list() {
                return agreement_list;
            }

            public static class ProductInfoDTO {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class AgreementListDTO {
                private String name;
                private String code;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
