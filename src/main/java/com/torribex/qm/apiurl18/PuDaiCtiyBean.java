package com.torribex.qm.apiurl18;

/**
 * PuDai's answer to hyj/user/cityTreeV1.html (no field of it is read).
 */
public class PuDaiCtiyBean {
}
