package com.torribex.qm.apiurl13;

import java.util.List;

/**
 * The ChengYiT apply request: one orgId/planId pair per product applied for.
 */
public class ChengYiTBody {
    /**
     * One entry per product applied for, each pairing an orgId with its planId.
     */
    private List<ProductBean> list;

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public static class ProductBean {
        private String orgId;
        private String planId;

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }
    }
}
