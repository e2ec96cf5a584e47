package com.ixlero.ownsdk.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, on which the payloads of Event are posted.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
