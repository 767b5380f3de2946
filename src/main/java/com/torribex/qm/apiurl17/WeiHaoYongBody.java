package com.torribex.qm.apiurl17;

/**
 * The WeiHaoYong dispatch request: the plan applied for.
 */
public class WeiHaoYongBody {
    /**
     * The whole JSON body of app/why/dispatch; nothing else names the plan applied for.
     */
    private String planId;

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
