package com.torribex.qm.apiurl17;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The WeiHaoYong client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class WeiHaoYongHttpAnsyc extends HttpAnsyc {
}
