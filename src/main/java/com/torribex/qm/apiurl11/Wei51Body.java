/*
 * Setters only: the app fills this object and sends it and never reads it back, and any field left
 * unset stays null.
 */
package com.torribex.qm.apiurl11;

/**
 * The request body of Wei51: login fields, the user's token, and the encrypted data wrapper.
 */
public class Wei51Body {
    private String phone;
    private String channelSign;
    private String code;
    /**
     * isH5 and phoneType are Integer rather than int, so an unset value stays null instead of
     * becoming 0.
     */
    private Integer isH5;
    private Integer phoneType;
    private String phoneMd5;
    private String token;
    /**
     * Holds text that is already encrypted; this class does no encryption itself.
     */
    private String data;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setChannelSign(String channelSign) {
        this.channelSign = channelSign;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsH5(Integer isH5) {
        this.isH5 = isH5;
    }

    public void setPhoneType(Integer phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneMd5(String phoneMd5) {
        this.phoneMd5 = phoneMd5;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(String data) {
        this.data = data;
    }
}
