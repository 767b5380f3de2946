package com.torribex.qm.apiurl22;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the XinXiaoRong2 partner (the app's shared OkthhpSet).
 */
public class XinXiaoRong2OkthhpSet extends OkthhpSet {
}
