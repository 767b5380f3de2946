package com.torribex.qm.apiurl12;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the HaoYouDuo partner (the app's shared OkthhpSet).
 */
public class HaoYouDuoOkthhpSet extends OkthhpSet {
}
