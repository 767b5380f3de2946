package com.torribex.qm.apiurl5;

/**
 * The WY partner's current-location answer.
 */
public class LocationBean {
}
