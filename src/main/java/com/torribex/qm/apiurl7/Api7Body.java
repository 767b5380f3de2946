package com.torribex.qm.apiurl7;

import java.util.List;

/**
 * The Api7 partner's JSON request body: the phone and captcha of the login calls, the product ids
 * of the agreement and apply calls.
 */
public class Api7Body {
    /**
     * Sent as the body of the login calls; the agreement and apply calls set only the product ids.
     */
    private String phone;
    private String captcha;
    /**
     * Left null by the login calls, which set only the phone and the captcha.
     */
    private List<Integer> productIds;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }
}
