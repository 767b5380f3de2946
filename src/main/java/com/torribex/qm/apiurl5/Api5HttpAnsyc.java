package com.torribex.qm.apiurl5;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api5 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api5HttpAnsyc extends HttpAnsyc {
}
