/*
 * Write-only body with two groups of fields: channelId, osId, osName, mobile and code carry the
 * login data, while method, data, nonceStr and sign form the envelope of the gateway call. Fields
 * left unset stay null.
 */
package com.torribex.qm.apiurl12;

/**
 * The request body of HaoYouDuo: channel and login fields, and the signed envelope of the gateway call.
 */
public class HaoYouDuoBody {
    private String channelId;
    private String osId;
    private String osName;
    private String mobile;
    private String code;
    /**
     * sign is stored exactly as given; nothing here computes it from method, data or nonceStr.
     */
    private String sign;
    private String data;
    private String method;
    private String nonceStr;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
