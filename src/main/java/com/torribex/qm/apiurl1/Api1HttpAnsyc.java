package com.torribex.qm.apiurl1;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The Api1 client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class Api1HttpAnsyc extends HttpAnsyc {
}
