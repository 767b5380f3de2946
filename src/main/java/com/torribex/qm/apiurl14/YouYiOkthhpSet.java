package com.torribex.qm.apiurl14;

import com.torribex.qm.url.OkthhpSet;

/**
 * The YouYi client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class YouYiOkthhpSet extends OkthhpSet {
}
