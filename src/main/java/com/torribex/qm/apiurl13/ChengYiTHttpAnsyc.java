package com.torribex.qm.apiurl13;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The ChengYiT client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class ChengYiTHttpAnsyc extends HttpAnsyc {
}
