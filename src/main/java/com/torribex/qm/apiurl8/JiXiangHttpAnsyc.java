package com.torribex.qm.apiurl8;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The JiXiang client's thread switch: the app's one transformer (url.HttpAnsyc).
 */
public class JiXiangHttpAnsyc extends HttpAnsyc {
}
