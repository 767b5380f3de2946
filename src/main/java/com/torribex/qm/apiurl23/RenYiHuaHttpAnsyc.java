package com.torribex.qm.apiurl23;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the RenYiHua partner's calls (the app's shared HttpAnsyc).
 */
public class RenYiHuaHttpAnsyc extends HttpAnsyc {
}
