package com.torribex.qm.bean;

/**
 * The JiDai partner's city list answer.
 */
public class JiDaiCityBean {
}
