package com.torribex.qm.apiurl22;

/**
 * The profile that XinXiaoRong2's api/user/submitForm takes (no field of it is set in the app).
 */
public class XinXiaoRong2Body {
}
