package com.torribex.qm.apiurl11;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the Wei51 partner's calls (the app's shared HttpAnsyc).
 */
public class Wei51HttpAnsyc extends HttpAnsyc {
}
