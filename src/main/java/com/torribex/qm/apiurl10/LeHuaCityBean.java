package com.torribex.qm.apiurl10;

/**
 * LeHua's answer to api/main/getAreas (no field of it is read).
 */
public class LeHuaCityBean {
}
