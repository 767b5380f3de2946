package com.torribex.qm.apiurl3;

/**
 * One province of the Api3 partner's province list.
 */
public class Api3CityBean {
}
