/*
 * Holds the parsed RenYiHua product answer: an int result flag beside a list of matched products,
 * each with a name, a tag and protocols as name/url pairs. result and productList are read
 * separately, so even when result looks successful, the caller must still allow productList to be
 * null.
 */
package com.torribex.qm.apiurl23;

import java.util.List;

/**
 * The data of RenYiHua's app/buy/crash-lib answer: the result flag and the matched products.
 */
public class RenYiHuaProductBean {
    /**
     * A plain int, so it holds 0 when the answer omits it. The meaning of each value is left to
     * the caller.
     */
    private int result;
    private List<ProductListDTO> productList;

    public int getResult() {
        return result;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public static class ProductListDTO {
        private String productName;
        private String tag;
        private List<ProtocolListDTO> protocolList;

        public String getProductName() {
            return productName;
        }

        public String getTag() {
            return tag;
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
