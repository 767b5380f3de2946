package com.torribex.qm.apiurl19;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The YouQianLai client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class YouQianLaiHttpAnsyc extends HttpAnsyc {
}
