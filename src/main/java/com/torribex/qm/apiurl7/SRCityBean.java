package com.torribex.qm.apiurl7;

/**
 * The Api7 partner's city tree answer.
 */
public class SRCityBean {
}
