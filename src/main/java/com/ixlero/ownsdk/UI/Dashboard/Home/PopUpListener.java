package com.ixlero.ownsdk.UI.Dashboard.Home;

/**
 * Handed to a dashboard popup by whoever shows it; the popup itself never calls it.
 */
public interface PopUpListener {
}
