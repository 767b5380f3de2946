package com.torribex.qm.apiurl19;

import com.torribex.qm.url.OkthhpSet;

/**
 * The YouQianLai client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class YouQianLaiOkthhpSet extends OkthhpSet {
}
