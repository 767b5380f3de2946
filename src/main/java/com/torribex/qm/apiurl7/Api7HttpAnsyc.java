package com.torribex.qm.apiurl7;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api7 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api7HttpAnsyc extends HttpAnsyc {
}
