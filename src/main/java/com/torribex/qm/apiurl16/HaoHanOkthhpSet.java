package com.torribex.qm.apiurl16;

import com.torribex.qm.url.OkthhpSet;

/**
 * The HaoHan client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class HaoHanOkthhpSet extends OkthhpSet {
}
