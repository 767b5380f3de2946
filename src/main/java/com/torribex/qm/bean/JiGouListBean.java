package com.torribex.qm.bean;

/**
 * The JiDai partner's recommended-institution list answer.
 */
public class JiGouListBean {
}
