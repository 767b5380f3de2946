package com.torribex.qm.apiurl18;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the PuDai partner (the app's shared OkthhpSet).
 */
public class PuDaiOkthhpSet extends OkthhpSet {
}
