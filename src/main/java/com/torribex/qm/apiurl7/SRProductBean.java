/*
 * Holds the products returned by a matching call, each with an int id, a name and its own list of
 * protocols, each a protocol name and a URL. Only getters exist, so every value comes from JSON
 * parsing and nothing here changes it.
 */
package com.torribex.qm.apiurl7;

import java.util.List;

/**
 * The Api7 partner's matched products (BaseBean data of user/product/check/into), each with its
 * protocols.
 */
public class SRProductBean {
    /**
     * Null when the JSON has no products; NewInfoActivity treats null and an empty list alike as
     * no match.
     */
    private List<ProductsDTO> products;

    public List<ProductsDTO> getProducts() {
        return products;
    }

    public static class ProductsDTO {
        private int id;
        private String name;
        private List<ProtocolListDTO> protocolList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ProtocolListDTO> getProtocolList() {
            return protocolList;
        }

        public static class ProtocolListDTO {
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
