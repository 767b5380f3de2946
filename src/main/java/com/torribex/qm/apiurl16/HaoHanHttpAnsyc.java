package com.torribex.qm.apiurl16;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The HaoHan client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class HaoHanHttpAnsyc extends HttpAnsyc {
}
