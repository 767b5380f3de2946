package com.torribex.qm.apiurl24;

/**
 * The XinKeTong apply data: the "body" extra parsed as it is and sent on, so it declares every
 * field that extra holds.
 */
public class XinKeTongBody {
    private String productId;
    private String name;
    private String idCard;
    private String city;
    private String mobile;
    private String md5Mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMd5Mobile(String md5Mobile) {
        this.md5Mobile = md5Mobile;
    }
}
