package com.torribex.qm.apiurl2;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api2 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api2HttpAnsyc extends HttpAnsyc {
}
