package com.torribex.qm.apiurl7;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api7 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api7OkthhpSet extends OkthhpSet {
}
