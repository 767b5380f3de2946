package com.torribex.qm.apiurl23;

/**
 * RenYiHua's answer to app/buy/support-city (no field of it is read).
 */
public class RenYiHuaCityBean {
}
