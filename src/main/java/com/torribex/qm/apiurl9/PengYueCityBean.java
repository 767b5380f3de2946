package com.torribex.qm.apiurl9;

/**
 * PengYue's answer to v1/get_area (no field of it is read).
 */
public class PengYueCityBean {
}
