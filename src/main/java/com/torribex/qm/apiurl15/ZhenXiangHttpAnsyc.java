package com.torribex.qm.apiurl15;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the ZhenXiang partner's calls (the app's shared HttpAnsyc).
 */
public class ZhenXiangHttpAnsyc extends HttpAnsyc {
}
