package com.torribex.qm.apiurl4;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api4 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api4HttpAnsyc extends HttpAnsyc {
}
