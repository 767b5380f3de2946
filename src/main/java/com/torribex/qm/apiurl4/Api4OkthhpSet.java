package com.torribex.qm.apiurl4;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Api4 client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class Api4OkthhpSet extends OkthhpSet {
}
