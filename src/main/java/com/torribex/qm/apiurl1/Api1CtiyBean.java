package com.torribex.qm.apiurl1;

/**
 * The Api1 partner's city tree answer.
 */
public class Api1CtiyBean {
}
