package com.torribex.qm.apiurl8;

import com.torribex.qm.url.OkthhpSet;

/**
 * The JiXiang client's Retrofit builder: the app's one setup (url.OkthhpSet).
 */
public class JiXiangOkthhpSet extends OkthhpSet {
}
