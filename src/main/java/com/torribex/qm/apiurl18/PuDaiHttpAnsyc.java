package com.torribex.qm.apiurl18;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the PuDai partner's calls (the app's shared HttpAnsyc).
 */
public class PuDaiHttpAnsyc extends HttpAnsyc {
}
