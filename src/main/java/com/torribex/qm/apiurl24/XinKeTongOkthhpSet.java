package com.torribex.qm.apiurl24;

import com.torribex.qm.url.OkthhpSet;

/**
 * The XinKeTong client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class XinKeTongOkthhpSet extends OkthhpSet {
}
