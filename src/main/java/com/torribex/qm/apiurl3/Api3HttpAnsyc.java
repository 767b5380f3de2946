package com.torribex.qm.apiurl3;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api3 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api3HttpAnsyc extends HttpAnsyc {
}
