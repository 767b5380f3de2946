package com.torribex.qm.apiurl2;

/**
 * The Api2 partner's JSON request body; the channel signature is also sent as a query value.
 */
public class Api2Body {
    /**
     * It has no setter here, so it keeps its initial value.
     */
    private String channelSignature = "";

    public String getChannelSignature() {
        return channelSignature;
    }
}
