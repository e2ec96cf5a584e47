/*
 * Checks that each string id of the places library resolves in this app to a fixed text, and to
 * the same text as the app's own id with that name.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlacesStringsTest {

    @Test
    public void placesStringIdsResolveToAppStrings() {
        Context context = RuntimeEnvironment.getApplication();
        // Each row pairs the library's id with the app's id for the same string name.
        int[][] ids = {
                {com.milezo.sdk.places.R.string.error_message_invalid_apikey, R.string.error_message_invalid_apikey},
                {com.milezo.sdk.places.R.string.error_message_invalid_origin, R.string.error_message_invalid_origin},
                {com.milezo.sdk.places.R.string.metadata_name_api_key, R.string.metadata_name_api_key},
                {com.milezo.sdk.places.R.string.metadata_name_origin, R.string.metadata_name_origin},
                {com.milezo.sdk.places.R.string.no_internet_connection, R.string.no_internet_connection},
        };
        String[] expected = {
                "The places API key is invalid.",
                "This app is not allowed to use the places API key.",
                "com.milezo.sdk.places.API_KEY",
                "com.milezo.sdk.places.ORIGIN",
                "No internet connection.",
        };
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], context.getString(ids[i][0]));
            // Comparing the two lookups shows that the library's id reaches the same text the
            // app's id gives.
            assertEquals(context.getString(ids[i][1]), context.getString(ids[i][0]));
        }
    }
}
