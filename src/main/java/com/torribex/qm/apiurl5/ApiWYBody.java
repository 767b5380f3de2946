package com.torribex.qm.apiurl5;

/**
 * The WY partner's JSON request body; the dispatch call carries the chosen plan.
 */
public class ApiWYBody {
    /**
     * The dispatch body carries only the chosen plan's id.
     */
    private String planId;

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
