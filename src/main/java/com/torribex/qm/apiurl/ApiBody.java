package com.torribex.qm.apiurl;

/**
 * The AnXin match and push request: the info form's values, then with the matched product's id it
 * is the "product" extra, parsed as it is and sent back unchanged, so it declares every field that
 * extra holds.
 */
public class ApiBody {
    /**
     * Set only once a product has been matched, for the push request. The other fields come from
     * the info form.
     */
    private String productId;
    private String name;
    private String idcard;
    private String phone;
    private String city;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
