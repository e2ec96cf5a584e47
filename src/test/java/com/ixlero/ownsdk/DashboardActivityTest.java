/*
 * Launches DashboardActivity under Robolectric and checks what startup loads into shared static
 * state and how the profile screen affects the navigation drawer. The first test reads values that
 * startup stores in Constants and UserHelper. The second opens the profile from the drawer menu
 * and closes it with the back arrow. It then checks that the fragment, the drawer lock and the bus
 * registration are all undone.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlero.ownsdk.Event.GlobalBus;
import com.ixlero.ownsdk.UI.Dashboard.DashboardActivity;
import com.ixlero.ownsdk.UI.Dashboard.account.ProfileFragment;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.Utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void startShowsHomeListWithSettingsLoaded() {
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        // idle runs the startup work posted to the main looper, so the list and settings are
        // loaded before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView homeRv = activity.findViewById(R.id.homeRv);
        // The home data has five products, laid out in a two-column grid.
        assertEquals(5, homeRv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) homeRv.getLayoutManager()).getSpanCount());
        // Settings values are stored in static Constants fields, so later code in the same process
        // reads them too.
        assertEquals("Rs.", Constants.app_currency);
        assertEquals("rounded", Constants.app_corners_style);
        assertEquals("com.ixlero.ownsdk", Constants.package_name);
        assertTrue(Constants.app_colors.has("general"));
        // Startup also saves a signed-in user, so getCurrentUser is non-null here.
        assertEquals("ayesha@example.com", UserHelper.getCurrentUser().getEmail());
    }

    @Test
    public void profileLocksDrawerUntilBackArrow() {
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);

        activity.findViewById(R.id.profileMenuTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile is placed in dashboardContainer and is registered on the global bus while it
        // is shown.
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.dashboardContainer));
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dashboardContainer);
        assertTrue(GlobalBus.getBus().isRegistered(profile));
        // While the profile is shown, the start drawer is locked closed so it cannot be opened
        // over it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(Gravity.START));

        activity.findViewById(R.id.backProfileIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back arrow removes the fragment, unlocks the drawer, leaves it closed and
        // unregisters the profile from the bus.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.dashboardContainer));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(Gravity.START));
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(GlobalBus.getBus().isRegistered(profile));
    }
}
