package com.torribex.qm.apiurl4;

/**
 * The QHT partner's JSON request body; the dispatch call carries the chosen plan.
 */
public class ApiQHTBody {
    /**
     * Carries the chosen plan's id, as given by QHTProductBean.DataDTO.getPlanId.
     */
    private String planId;

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
