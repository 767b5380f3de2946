package com.torribex.qm.apiurl24;

/**
 * The XinKeTong match request and apply data: the "body" extra parsed as it is and sent on, so it declares every
 * field that extra holds.
 */
public class XinKeTongBody {
    /**
     * Field names are the JSON keys that both the extra and the partner use; renaming one drops
     * that value.
     */
    private String productId;
    private String name;
    private String idCard;
    private String city;
    private String mobile;
    private String md5Mobile;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMd5Mobile(String md5Mobile) {
        this.md5Mobile = md5Mobile;
    }
}
