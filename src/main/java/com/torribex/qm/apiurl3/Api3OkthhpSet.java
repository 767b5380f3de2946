package com.torribex.qm.apiurl3;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api3 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api3OkthhpSet extends OkthhpSet {
}
