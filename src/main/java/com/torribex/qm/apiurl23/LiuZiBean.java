package com.torribex.qm.apiurl23;

/**
 * RenYiHua's answer to app/buy/is-capital: whether the user's profile is already on file.
 */
public class LiuZiBean {
    /**
     * A primitive: an answer without data reads as false, so the profile counts as not on file.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
