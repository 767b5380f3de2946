package com.torribex.qm.apiurl12;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the HaoYouDuo open-API gateway call (the app's shared OkthhpSet).
 */
public class HaoYouDuoOkhttpSet1 extends OkthhpSet {
}
