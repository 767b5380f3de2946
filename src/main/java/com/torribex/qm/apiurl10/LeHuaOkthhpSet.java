package com.torribex.qm.apiurl10;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the LeHua partner (the app's shared OkthhpSet).
 */
public class LeHuaOkthhpSet extends OkthhpSet {
}
