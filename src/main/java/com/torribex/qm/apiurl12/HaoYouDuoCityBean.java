package com.torribex.qm.apiurl12;

/**
 * HaoYouDuo's answer to api/static/region.json (no field of it is read).
 */
public class HaoYouDuoCityBean {
}
