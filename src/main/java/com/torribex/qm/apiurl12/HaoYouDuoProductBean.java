package com.torribex.qm.apiurl12;

/**
 * HaoYouDuo's answer to api/information/transport (no field of it is read).
 */
public class HaoYouDuoProductBean {
}
