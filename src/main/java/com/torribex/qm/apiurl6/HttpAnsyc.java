package com.torribex.qm.apiurl6;

/**
 * The JiDai client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class HttpAnsyc extends com.torribex.qm.url.HttpAnsyc {
}
