/*
 * Write-only: the app sets the login, real-name and order fields that a request needs and leaves
 * the rest null. Nothing here encrypts or serialises the object.
 */
package com.torribex.qm.apiurl15;

import java.util.List;

/**
 * The plain text of ZhenXiang's encrypted tranData: login, real-name and order fields.
 */
public class ZhenXiangBody {
    private String mobile;
    private String oType;
    private String loginCode;
    private String loginType;
    private String token;
    private String extData1;
    private String realname;
    private String idcard;
    private String orderId;
    /**
     * Several item order ids go with the one orderId; the setter keeps the list it is given, not a
     * copy.
     */
    private List<String> itemOrderIds;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Named setoType, with a lower-case o, after the field oType.
     */
    public void setoType(String oType) {
        this.oType = oType;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setItemOrderIds(List<String> itemOrderIds) {
        this.itemOrderIds = itemOrderIds;
    }
}
