package com.torribex.qm.event;

/**
 * EventBus message: a product row of the home list was tapped.
 */
public class SubmitEvent {
    /**
     * Public fields, set only in the constructor. Receivers read them directly.
     */
    public int id;
    public String img;
    public String title;

    public SubmitEvent(int id, String img, String title) {
        this.id = id;
        this.img = img;
        this.title = title;
    }
}
