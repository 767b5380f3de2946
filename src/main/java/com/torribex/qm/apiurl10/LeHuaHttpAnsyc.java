package com.torribex.qm.apiurl10;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the LeHua partner's calls (the app's shared HttpAnsyc).
 */
public class LeHuaHttpAnsyc extends HttpAnsyc {
}
