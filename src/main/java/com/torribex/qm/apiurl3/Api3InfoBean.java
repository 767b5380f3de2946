package com.torribex.qm.apiurl3;

/**
 * One option group of the Api3 partner's option list.
 */
public class Api3InfoBean {
}
