package com.torribex.qm.apiurl24;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The XinKeTong client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class XinKeTongHttpAnsyc extends HttpAnsyc {
}
