package com.torribex.qm.apiurl12;

/**
 * HaoYouDuo's answer to app/public/getRsa (no field of it is read).
 */
public class GetRsaBean {
}
