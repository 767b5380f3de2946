package com.torribex.qm.apiurl17;

import com.torribex.qm.url.OkthhpSet;

/**
 * The WeiHaoYong client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class WeiHaoYongOkthhpSet extends OkthhpSet {
}
