package com.torribex.qm.apiurl12;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The thread switch of the HaoYouDuo partner's calls (the app's shared HttpAnsyc).
 */
public class HaoYouDuoHttpAnsyc extends HttpAnsyc {
}
