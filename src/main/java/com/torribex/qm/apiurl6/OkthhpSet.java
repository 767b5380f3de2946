package com.torribex.qm.apiurl6;

/**
 * The JiDai client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class OkthhpSet extends com.torribex.qm.url.OkthhpSet {
}
