package com.torribex.qm.apiurl5;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api5 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api5OkthhpSet extends OkthhpSet {
}
