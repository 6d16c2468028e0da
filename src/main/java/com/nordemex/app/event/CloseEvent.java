/*
 * An immutable event object whose only content is the int type set at construction.
 */
package com.nordemex.app.event;

/**
 * Posted on EventBus to close native pages; NativeActivity closes on type 1.
 */
public class CloseEvent {
    private final int type;

    public CloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
