package com.torribex.qm.apiurl2;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api2 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api2OkthhpSet extends OkthhpSet {
}
