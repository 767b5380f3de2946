package com.torribex.qm.apiurl20;

/**
 * PengYue's answer to v1/get_area_tree (no field of it is read).
 */
public class PengYue2CityBean {
}
