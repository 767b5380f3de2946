package com.torribex.qm.apiurl;

/**
 * The AnXin push request: the "product" extra parsed as it is and sent back unchanged, so it
 * declares every field that extra holds.
 */
public class ApiBody {
    private String productId;
    private String name;
    private String idcard;
    private String phone;
    private String city;
}
