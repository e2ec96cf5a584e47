/*
 * Checks that GlobalBus delivers a posted ProductToScreen event to a registered subscriber, and
 * how DashboardPopUp turns its delay string into milliseconds.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.ixlero.ownsdk.Event.Event;
import com.ixlero.ownsdk.Event.GlobalBus;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    public static class Receiver {
        public Event.ProductToScreen received;

        @Subscribe
        public void onProduct(Event.ProductToScreen event) {
            received = event;
        }
    }

    @Test
    public void postedEventReachesRegisteredSubscriberOnGlobalBus() {
        Receiver receiver = new Receiver();
        GlobalBus.getBus().register(receiver);
        try {
            Event.ProductToScreen event = new Event.ProductToScreen("42", "home");
            // post delivers on this thread by default, so received is already set when post
            // returns.
            GlobalBus.getBus().post(event);

            assertSame(event, receiver.received);
            assertEquals("42", receiver.received.getProduct_id());
            assertEquals("home", receiver.received.getScreenName());
            assertFalse(receiver.received.isFromWebLink());
        } finally {
            GlobalBus.getBus().unregister(receiver);
        }
        assertFalse(GlobalBus.getBus().isRegistered(receiver));
    }

    @Test
    public void popupDelayConvertsSecondsDefaultsEmptyAndRejectsFractions() {
        // Seconds to milliseconds: 5 becomes 5000.
        assertEquals("5000", popup("5").getPopup_delay());

        Event.DashboardPopUp empty = popup("");
        // An empty delay falls back to 5000, and a second read returns the same value.
        assertEquals("5000", empty.getPopup_delay());
        assertEquals("5000", empty.getPopup_delay());

        // A fractional delay is rejected: 1.5 throws NumberFormatException.
        assertThrows(NumberFormatException.class, () -> popup("1.5").getPopup_delay());
    }

    private static Event.DashboardPopUp popup(String delay) {
        return new Event.DashboardPopUp("design", delay, "img", "title", "type", "1", "page", "active", "home", null);
    }
}
