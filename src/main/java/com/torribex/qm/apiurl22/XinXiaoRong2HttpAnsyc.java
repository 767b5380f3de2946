package com.torribex.qm.apiurl22;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the XinXiaoRong2 partner's calls (the app's shared HttpAnsyc).
 */
public class XinXiaoRong2HttpAnsyc extends HttpAnsyc {
}
