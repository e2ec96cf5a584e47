package com.ixlero.ownsdk.UI.Dashboard;

/**
 * Implemented by the activity that holds the navigation drawer, so a screen can keep the drawer
 * shut while it shows.
 */
public interface DrawerLocker {

    void lockDrawer();

    void unlockDrawer();
}
