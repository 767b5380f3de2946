package com.torribex.qm.apiurl15;

/**
 * ZhenXiang's answer to finance/open/app/cityList (no field of it is read).
 */
public class ZhenXiangCityBean {
}
