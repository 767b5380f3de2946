package com.torribex.qm.apiurl19;

import java.util.List;

/**
 * The YouQianLai apply request: the match's serial number, the protocols agreed to and the
 * products chosen.
 */
public class YouQianLaiBody {
    /**
     * A primitive, so an order number that is never set goes out as 0.
     */
    private int orderNum;
    /**
     * Ties this apply to the match; it carries the match answer's serialNo.
     */
    private String serialNo;
    private List<String> protocolIds;
    private List<String> productIds;

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProtocolIds(List<String> protocolIds) {
        this.protocolIds = protocolIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
