package com.torribex.qm.apiurl21;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the XinHuaDai partner (the app's shared OkthhpSet).
 */
public class XinHuaDaiOkthhpSet extends OkthhpSet {
}
