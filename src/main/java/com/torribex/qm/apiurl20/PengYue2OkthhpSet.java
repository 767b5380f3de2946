package com.torribex.qm.apiurl20;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the PengYue2 partner (the app's shared OkthhpSet).
 */
public class PengYue2OkthhpSet extends OkthhpSet {
}
