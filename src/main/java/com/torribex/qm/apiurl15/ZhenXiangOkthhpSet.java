package com.torribex.qm.apiurl15;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the ZhenXiang partner (the app's shared OkthhpSet).
 */
public class ZhenXiangOkthhpSet extends OkthhpSet {
}
