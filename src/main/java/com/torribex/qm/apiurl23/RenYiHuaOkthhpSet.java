package com.torribex.qm.apiurl23;

import com.torribex.qm.url.OkthhpSet;

/**
 * The Retrofit builder of the RenYiHua partner (the app's shared OkthhpSet).
 */
public class RenYiHuaOkthhpSet extends OkthhpSet {
}
