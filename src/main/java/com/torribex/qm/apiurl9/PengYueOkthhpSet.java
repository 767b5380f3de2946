package com.torribex.qm.apiurl9;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the PengYue partner (the app's shared OkthhpSet).
 */
public class PengYueOkthhpSet extends OkthhpSet {
}
