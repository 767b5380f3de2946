package com.torribex.qm.apiurl16;

import java.util.List;

/**
 * The HaoHan apply request (snake_case keys): the order, the user and the protocol links agreed to.
 */
public class HaoHanBody {
    /**
     * The order id taken from the match answer (HaoHanProductBean.getTid).
     */
    private String tid;
    private String name;
    private String idno;
    private String authorize_time;
    /**
     * One string per protocol link agreed to.
     */
    private List<String> authorize;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setAuthorize_time(String authorize_time) {
        this.authorize_time = authorize_time;
    }

    public void setAuthorize(List<String> authorize) {
        this.authorize = authorize;
    }
}
