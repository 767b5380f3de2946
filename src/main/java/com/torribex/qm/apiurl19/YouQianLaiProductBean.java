/*
 * Holds the parsed YouQianLai match answer as plain fields behind getters. The data object carries
 * the main product, its own protocols, a nested partner block with the partner's protocols, and a
 * list of optional products. Only MayAuthProduct.type can change after parsing, so a screen can
 * record the user's choices on the same objects it lists. Fields missing from the answer stay
 * null, and lists are never replaced by empty ones, so callers must null-check data and each list.
 */
package com.torribex.qm.apiurl19;

import java.util.List;

/**
 * The YouQianLai (有钱钱包) match: the main product, its protocols, the partner behind it
 * (thirdpartyType "7") and the optional products the user may also authorise.
 */
public class YouQianLaiProductBean {
    /**
     * Stays null when the answer carries no data object, and getData then returns null.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String serialNo;
        /**
         * thirdpartyType is a String, so compare it with equals, for example
         * "7".equals(getThirdpartyType()), not with ==.
         */
        private String thirdpartyType;
        private String productName;
        private String productCompany;
        /**
         * The partner block names the company behind the product and lists its protocols, kept
         * apart from the product's own protocols below.
         */
        private YqlWholeProcessBumpVODTO yqlWholeProcessBumpVO;
        /**
         * These entries carry an id and a name but no url, unlike PartnerProtocolListDTO. Showing
         * their text needs a lookup by id, as YouQianLaiHttpPost.protocol does.
         */
        private List<ProtocolsDTO> protocols;
        /**
         * Stays null when the answer omits the list, so check it before iterating.
         */
        private List<MayAuthProduct> mayAuthProductList;

        public String getId() {
            return id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getThirdpartyType() {
            return thirdpartyType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCompany() {
            return productCompany;
        }

        public YqlWholeProcessBumpVODTO getYqlWholeProcessBumpVO() {
            return yqlWholeProcessBumpVO;
        }

        public List<ProtocolsDTO> getProtocols() {
            return protocols;
        }

        public List<MayAuthProduct> getMayAuthProductList() {
            return mayAuthProductList;
        }

        public static class YqlWholeProcessBumpVODTO {
            private String partnerProductName;
            private String partnerCompanyName;
            private List<PartnerProtocolListDTO> partnerProtocolList;

            public String getPartnerProductName() {
                return partnerProductName;
            }

            public String getPartnerCompanyName() {
                return partnerCompanyName;
            }

            public List<PartnerProtocolListDTO> getPartnerProtocolList() {
                return partnerProtocolList;
            }
        }

        /**
         * Shared by the partner block and by each MayAuthProduct, so one name/url viewer serves
         * both lists.
         */
        public static class PartnerProtocolListDTO {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ProtocolsDTO {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * An optional product; type is the user's choice on this screen (0 = not chosen, 1 = chosen).
         */
        public static class MayAuthProduct {
            private String id;
            private String thirdpartyType;
            private String productName;
            private String productCompany;
            private String partnerProductName;
            private String partnerCompanyName;
            /**
             * An int, so it holds 0 unless the answer or setType sets it. A freshly parsed item
             * therefore starts unchosen when the answer leaves the field out.
             */
            private int type;
            private List<PartnerProtocolListDTO> partnerProtocolList;

            public String getId() {
                return id;
            }

            public String getThirdpartyType() {
                return thirdpartyType;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductCompany() {
                return productCompany;
            }

            public String getPartnerProductName() {
                return partnerProductName;
            }

            public String getPartnerCompanyName() {
                return partnerCompanyName;
            }

            public int getType() {
                return type;
            }

            /**
             * This is the only setter in the bean. Set 1 to choose and 0 to clear. The value lives
             * on this object, so whatever builds the apply request must read type from these same
             * instances, not from a copy.
             */
            public void setType(int type) {
                this.type = type;
            }

            public List<PartnerProtocolListDTO> getPartnerProtocolList() {
                return partnerProtocolList;
            }
        }
    }
}
