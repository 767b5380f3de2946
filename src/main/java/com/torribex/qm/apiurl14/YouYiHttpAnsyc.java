package com.torribex.qm.apiurl14;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The YouYi client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class YouYiHttpAnsyc extends HttpAnsyc {
}
