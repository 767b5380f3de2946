package com.torribex.qm.apiurl1;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api1 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api1OkthhpSet extends OkthhpSet {
}
