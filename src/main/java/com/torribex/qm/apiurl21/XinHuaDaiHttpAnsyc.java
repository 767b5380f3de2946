package com.torribex.qm.apiurl21;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the XinHuaDai partner's calls (the app's shared HttpAnsyc).
 */
public class XinHuaDaiHttpAnsyc extends HttpAnsyc {
}
