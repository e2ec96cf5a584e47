/*
 * Tests the profile screen end to end. A local MockWebServer stands in for the store,
 * Constants.store_url points requests at it, and each test seeds the address list and then opens
 * the profile from the drawer menu. Request paths and form-encoded bodies are checked as sent, and
 * each response is queued before the tap that triggers it. Replies arrive on other threads, so
 * waitFor polls and idles the main looper until the screen shows them. Error paths are checked
 * through the heading and message of the latest dialog.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlero.ownsdk.Data.AddressData;
import com.ixlero.ownsdk.UI.Dashboard.DashboardActivity;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.Utils.UserHelper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile screen, opened from the dashboard's drawer, against a store that the test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * One address with an empty optional street line; its row shows street and city joined by a
     * comma.
     */
    static final String ADDRESS = "{\"id\":\"7\",\"streetAddress\":\"12 Mall Road\",\"streetAddressOptional\":\"\",\"cityName\":\"Lahore\"}";
    final MockWebServer store = new MockWebServer();
    DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        store.start();
        activity = Robolectric.setupActivity(DashboardActivity.class);
        // Points the app at the local server; the request paths checked below are relative to this
        // base.
        Constants.store_url = store.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        store.shutdown();
    }

    void openProfile(String addresses) {
        // Seeds the static address list that the profile reads when it opens.
        Constants.setAddressDataArrayList(new Gson().fromJson(addresses, new TypeToken<ArrayList<AddressData>>() {}.getType()));
        activity.findViewById(R.id.profileMenuTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void answer(int code, String body) {
        // The server replies in the order responses were queued, so each one must be queued before
        // its triggering tap.
        store.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    static String customer(String first, String phone, String addresses) {
        // Builds a customer reply with a fixed email and last name; addresses is raw JSON inserted
        // as is.
        return "{\"email\":\"ayesha@example.com\",\"first_name\":\"" + first + "\",\"last_name\":\"Khan\",\"phone_number\":\""
                + phone + "\",\"addresses\":" + addresses + "}";
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times every 10 ms, about five seconds, and idles the main looper each
        // time so that callbacks posted from network threads run. The final assertTrue fails the
        // test if the condition never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView recyclerView, int position, int id) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static boolean errorShown(String heading, String message) {
        // An error dialog is recognised by its errorCardView; its heading is in textView and its
        // message in textView2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && dialog.findViewById(R.id.errorCardView) != null
                && heading.equals(text(dialog, R.id.textView)) && message.equals(text(dialog, R.id.textView2));
    }

    Dialog openDialog(int id) {
        activity.findViewById(id).performClick();
        // The dialog is read right after the click, so the click must show it synchronously.
        return ShadowDialog.getLatestDialog();
    }

    static void fill(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    @Test
    public void profileShowsStyledHeaderContactRowsAndAddresses() {
        openProfile("[" + ADDRESS + "]");
        assertEquals(Color.parseColor("#0D47A1"), ((ColorDrawable) activity.findViewById(R.id.profileHeader).getBackground()).getColor());
        assertEquals(Color.parseColor("#FFF59D"), ((TextView) activity.findViewById(R.id.profileScreenTv)).getCurrentTextColor());
        RecyclerView rows = activity.findViewById(R.id.contactInfoRv);
        // Four contact rows in fixed order: email, first name, last name and phone.
        String[][] expected = {{"Email", "ayesha@example.com"}, {"First name", "Ayesha"}, {"Last name", "Khan"}, {"Phone", "+923001234567"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], rowText(rows, i, R.id.keyNameTv));
            assertEquals(expected[i][1], rowText(rows, i, R.id.keyValueTv));
        }
        assertEquals("12 Mall Road, Lahore", rowText(activity.findViewById(R.id.addressRv), 0, R.id.addressTv));
    }

    @Test
    public void editProfileSendsPhoneAsPlus92AndRefreshesRows() throws Exception {
        openProfile("[]");
        Dialog edit = openDialog(R.id.editProfileIv);
        assertEquals("ayesha@example.com", text(edit, R.id.displayEmailEt));
        fill(edit, R.id.editFirstName, "Sara");
        // A local number with a leading 0 is sent with +92 in place of the 0: 03001112222 becomes
        // +923001112222, encoded as %2B923001112222.
        fill(edit, R.id.editNumber, "03001112222");
        answer(200, customer("Sara", "+923001112222", "[]"));
        edit.findViewById(R.id.saveBtn).performClick();

        // takeRequest blocks until the app's request arrives.
        RecordedRequest request = store.takeRequest();
        assertEquals("/apps/customer/update", request.getPath());
        // Fields are sent in a fixed order, and the email that is shown in the dialog is sent
        // unchanged.
        assertEquals("email=ayesha%40example.com&first_name=Sara&last_name=Khan&phone_number=%2B923001112222", request.getBody().readUtf8());
        RecyclerView rows = activity.findViewById(R.id.contactInfoRv);
        // Waiting for the dialog to close ensures the reply has been handled before the rows and
        // the saved user are checked.
        waitFor(() -> !edit.isShowing());
        assertEquals("Sara", rowText(rows, 1, R.id.keyValueTv));
        assertEquals("+923001112222", rowText(rows, 3, R.id.keyValueTv));
        assertEquals("Sara", UserHelper.getCurrentUser().getFirst_name());
    }

    @Test
    public void editProfileErrors() throws Exception {
        openProfile("[]");
        Dialog edit = openDialog(R.id.editProfileIv);
        // Empty fields are caught before any request, first name and then phone; a request count
        // of 0 proves nothing was sent.
        fill(edit, R.id.editFirstName, "");
        edit.findViewById(R.id.saveBtn).performClick();
        assertTrue(errorShown("First Name", "Please Enter First Name"));
        fill(edit, R.id.editFirstName, "Sara");
        fill(edit, R.id.editNumber, "");
        edit.findViewById(R.id.saveBtn).performClick();
        assertTrue(errorShown("Phone Number", "Please Enter Phone Number"));
        assertEquals(0, store.getRequestCount());

        fill(edit, R.id.editNumber, "12");
        // The message from a 422 reply is shown under the heading Error, and the saved user keeps
        // its old first name.
        answer(422, "{\"status\":\"error\",\"message\":\"Phone number must start with + and have 10 to 15 digits\"}");
        edit.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> errorShown("Error", "Phone number must start with + and have 10 to 15 digits"));
        assertEquals("Ayesha", UserHelper.getCurrentUser().getFirst_name());

        // With the server down the request fails, and a generic communication message is shown
        // instead.
        store.shutdown();
        edit.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> errorShown("Error", "There was an error communicating with the server. Please try again"));
    }

    @Test
    public void addAddressStoresItAndRefreshesList() throws Exception {
        openProfile("[]");
        Dialog add = openDialog(R.id.addAddressTv);
        // Street is validated first and then city, and each failure shows its own dialog.
        add.findViewById(R.id.saveAddressBtn).performClick();
        assertTrue(errorShown("Address", "Please Provide shipping address"));
        fill(add, R.id.addressTypeEt, "12 Mall Road");
        add.findViewById(R.id.saveAddressBtn).performClick();
        assertTrue(errorShown("City", "Please Provide city"));
        fill(add, R.id.cityEt, "Lahore");
        answer(200, customer("Ayesha", "+923001234567", "[" + ADDRESS + "]"));
        add.findViewById(R.id.saveAddressBtn).performClick();

        RecordedRequest request = store.takeRequest();
        assertEquals("/apps/customer/address/create", request.getPath());
        // A blank country is sent empty and missing coordinates are sent as 0.0; spaces are
        // encoded as %20.
        assertEquals("email=ayesha%40example.com&streetAddress=12%20Mall%20Road&streetAddressOptional=&cityName=Lahore"
                + "&countryName=&latitude=0.0&longitude=0.0", request.getBody().readUtf8());
        waitFor(() -> !add.isShowing());
        assertEquals("12 Mall Road, Lahore", rowText(activity.findViewById(R.id.addressRv), 0, R.id.addressTv));
        assertEquals("7", Constants.getAddressDataArrayList().get(0).getId());
        // The address list and the saved user's list are both set from the same reply.
        assertEquals(Constants.getAddressDataArrayList(), UserHelper.getCurrentUser().getAddressDataArrayList());
    }

    @Test
    public void editAddressOpensPrefilledAndUpdatesIt() throws Exception {
        // Adds country and coordinates to the stored address so the update request can be checked
        // for carrying them through.
        openProfile("[" + ADDRESS.replace("}", ",\"countryName\":\"Pakistan\",\"latitude\":\"31.5204\",\"longitude\":\"74.3587\"}") + "]");
        RecyclerView addressRv = activity.findViewById(R.id.addressRv);
        addressRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editAddressTv).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("12 Mall Road", text(edit, R.id.addressTypeEt));
        assertEquals("Lahore", text(edit, R.id.cityEt));
        fill(edit, R.id.cityEt, "Karachi");
        answer(200, customer("Ayesha", "+923001234567", "[" + ADDRESS.replace("Lahore", "Karachi") + "]"));
        edit.findViewById(R.id.saveAddressBtn).performClick();

        RecordedRequest request = store.takeRequest();
        assertEquals("/apps/customer/address/update", request.getPath());
        // The update sends the address id and the unchanged fields, with only the city changed.
        assertEquals("email=ayesha%40example.com&id=7&streetAddress=12%20Mall%20Road&streetAddressOptional=&cityName=Karachi"
                + "&countryName=Pakistan&latitude=31.5204&longitude=74.3587", request.getBody().readUtf8());
        waitFor(() -> !edit.isShowing());
        assertEquals("12 Mall Road, Karachi", rowText(addressRv, 0, R.id.addressTv));
    }

    @Test
    public void deleteAddressRemovesItFromList() throws Exception {
        openProfile("[" + ADDRESS + "]");
        RecyclerView addressRv = activity.findViewById(R.id.addressRv);
        answer(200, customer("Ayesha", "+923001234567", "[]"));
        addressRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteAddressTv).performClick();

        RecordedRequest request = store.takeRequest();
        assertEquals("/apps/customer/address/delete", request.getPath());
        // Delete sends only the email and the address id.
        assertEquals("email=ayesha%40example.com&id=7", request.getBody().readUtf8());
        // Waits on the static list because no dialog closes here, then checks the adapter is empty
        // and no dialog is showing.
        waitFor(() -> Constants.getAddressDataArrayList().isEmpty());
        assertEquals(0, addressRv.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
