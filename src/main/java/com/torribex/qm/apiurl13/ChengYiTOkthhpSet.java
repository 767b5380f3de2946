package com.torribex.qm.apiurl13;

import com.torribex.qm.url.OkthhpSet;

/**
 * The ChengYiT client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class ChengYiTOkthhpSet extends OkthhpSet {
}
