package com.torribex.qm.apiurl3;

/**
 * The Api3 partner's answer to the send-code, login, info and user calls; info_id names the
 * stored info that api/plans and the plan push refer to.
 */
public class Api3Bean {
    /**
     * The same id is passed to api/plans and to the plan push.
     */
    private String info_id;

    public String getInfo_id() {
        return info_id;
    }
}
