/*
 * Declares an empty class, so any JSON mapped onto it keeps no data.
 */
package com.torribex.qm.bean;

public class CityBean {
}
