package com.torribex.qm.apiurl4;

/**
 * The province/city list answer of the QHT and WY partners.
 */
public class ProvinceBean {
}
