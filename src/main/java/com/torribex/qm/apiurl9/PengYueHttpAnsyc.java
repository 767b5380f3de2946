package com.torribex.qm.apiurl9;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the PengYue partner's calls (the app's shared HttpAnsyc).
 */
public class PengYueHttpAnsyc extends HttpAnsyc {
}
