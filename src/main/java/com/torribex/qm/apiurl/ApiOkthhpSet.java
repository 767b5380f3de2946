package com.torribex.qm.apiurl;

import com.torribex.qm.url.OkthhpSet;

/**
 * The AnXin client's Retrofit builder: the shared url.OkthhpSet under this package's name.
 */
public class ApiOkthhpSet extends OkthhpSet {
}
