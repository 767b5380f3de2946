package com.torribex.qm.apiurl;

import com.torribex.qm.url.HttpAnsyc;

/**
 * The AnXin client's thread switch: the shared url.HttpAnsyc under this package's name.
 */
public class ApiHttpAnsyc extends HttpAnsyc {
}
