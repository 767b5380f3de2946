package com.torribex.qm.apiurl11;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the Wei51 partner (the app's shared OkthhpSet).
 */
public class Wei51OkthhpSet extends OkthhpSet {
}
