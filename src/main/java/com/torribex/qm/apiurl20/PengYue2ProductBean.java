package com.torribex.qm.apiurl20;

import java.util.List;

/**
 * The data of PengYue's v1/sub_info_v1 and v1/sub_status_v1 answers: the matched product and its agreements.
 */
public class PengYue2ProductBean {
    private String productName;
    /**
     * One entry per agreement to show; null if the answer leaves the list out.
     */
    private List<AgreementListDTO> agreementList;

    public String getProductName() {
        return productName;
    }

    public List<AgreementListDTO> getAgreementList() {
        return agreementList;
    }

    /**
     * protocolUrl is the link to open and protocolName is its label.
     */
    public static class AgreementListDTO {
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
