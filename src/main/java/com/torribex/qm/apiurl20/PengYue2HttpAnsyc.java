package com.torribex.qm.apiurl20;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the PengYue2 partner's calls (the app's shared HttpAnsyc).
 */
public class PengYue2HttpAnsyc extends HttpAnsyc {
}
