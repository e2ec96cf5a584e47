/*
 * Shows the signed-in user's profile screen. It has a header styled from Constants, contact rows
 * read from UserHelper's current user, and the saved addresses kept in Constants. Taps open
 * dialogs to edit name and phone or to add or edit an address. Each save checks its input, shows a
 * loading dialog the user cannot cancel, and hands the work to ProfilePresenter, which answers
 * through the ProfileMvpView callbacks. Those callbacks switch to the UI thread, rebuild the
 * affected list, close the open dialog and post an UpdateLoginInfo event on GlobalBus. The host's
 * drawer is locked while this view exists, and bus events are received only between onResume and
 * onPause.
 */
package com.ixlero.ownsdk.UI.Dashboard.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlero.ownsdk.R;
import com.ixlero.ownsdk.Data.AddressData;
import com.ixlero.ownsdk.Data.ContactInfo;
import com.ixlero.ownsdk.Data.User;
import com.ixlero.ownsdk.Event.Event;
import com.ixlero.ownsdk.Event.GlobalBus;
import com.ixlero.ownsdk.UI.Dashboard.DrawerLocker;
import com.ixlero.ownsdk.UI.Dashboard.cart.checkout.ContactInfoAdapter;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.Utils.UserHelper;
import com.ixlero.ownsdk.databinding.FragmentProfileBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ProfileFragment extends Fragment implements View.OnClickListener, UserAddressAdapter.UserAddressListener, ProfileMvpView {

    /**
     * View binding for the profile layout, created in onCreateView; every init and click method
     * reads it, so none of them may run before inflation.
     */
    FragmentProfileBinding profileBinding;
    /**
     * Host activity cast in onAttach; locked in onCreateView and unlocked in onDestroyView, so the
     * lock lasts exactly as long as this fragment's view.
     */
    DrawerLocker drawerLocker;

    //dialog
    Dialog editInfoDialog,addressDialog,mapDialog,cityDialog,loadingDialog;
    /**
     * Built with this fragment as its view, so request results come back through the
     * ProfileMvpView methods below.
     */
    ProfilePresenter profilePresenter;
    /**
     * Address last chosen through onEditAddress; the address dialog writes the edited values into
     * this same object.
     */
    AddressData addressData;
    UserAddressAdapter userAddressAdapter;
    /**
     * Coordinates written into an address on save. The update branch treats 0.0 as not set and
     * keeps the address's own values, while the create branch stores them as they are, so an
     * untouched value is saved as "0.0".
     */
    double latitude = 0.0,longitude =0.0;
    /**
     * An empty country likewise counts as not set when updating, and is saved as an empty country
     * name when creating.
     */
    String originalAddress = "",city = "",country = "";

    /**
     * The host must implement DrawerLocker, otherwise attaching fails with a ClassCastException,
     * so drawerLocker is non-null by the time onCreateView locks it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            drawerLocker = (DrawerLocker) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement MyInterface");
        }
    }

    /**
     * Locks the drawer, inflates the binding and creates the presenter before the three init
     * calls, since each of them reads the binding.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        drawerLocker.lockDrawer();
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false);
        profilePresenter = new ProfilePresenter(this);

        initViews();
        initContactInfo();
        initAddress();
        return profileBinding.getRoot();
    }

    public void onResume() {
        super.onResume();

        // The check keeps the fragment from being registered a second time when onResume runs
        // again without a matching onPause.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }

    }

    public void onPause() {
        super.onPause();

        // Registered again in onResume, so a left screen no longer receives events.
        GlobalBus.getBus().unregister(this);
    }

    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Undoes the drawer lock from onCreateView and posts a ParentUpdateView event with an empty
     * string to any GlobalBus listener once the view is gone.
     */
    public void onDestroyView() {
        super.onDestroyView();

        //here we unlock the drawer
        drawerLocker.unlockDrawer();
        Event.ParentUpdateView parentUpdateView = new Event.ParentUpdateView("");
        GlobalBus.getBus().post(parentUpdateView);

    }

    /**
     * Sends the three header taps to onClick, then applies header styling in order. Later steps
     * override earlier ones, so the app_colors "header" colors win over app_header_appearance for
     * background and title.
     */
    private void initViews(){
        profileBinding.backProfileIv.setOnClickListener(this);
        profileBinding.editProfileIv.setOnClickListener(this);
        profileBinding.addAddressTv.setOnClickListener(this);

        try {
            //here check for the margin
            if (Constants.header_margin > 0 ){
                // Only a positive header_margin moves the contact block down, and by the fixed
                // _12sdp dimension rather than by the margin's own value.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) profileBinding.contactInfoLayout.getLayoutParams();
                layoutParams.topMargin = getActivity().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp);
                profileBinding.contactInfoLayout.setLayoutParams(layoutParams);
            }

            // When no header theme is supplied, the header keeps the colors from its layout.
            if (Constants.app_header_appearance != null){
                profileBinding.profileHeader.setBackgroundColor(Color.parseColor(Constants.app_header_appearance.getString("header_background_color")));
                profileBinding.profileScreenTv.setTextColor(Color.parseColor(Constants.app_header_appearance.getString("header_primary_text_color")));
                profileBinding.editProfileIv.setColorFilter(Color.parseColor(Constants.app_header_appearance.getString("header_icon_color")));
                profileBinding.backProfileIv.setColorFilter(Color.parseColor(Constants.app_header_appearance.getString("header_icon_color")));
            }
            // Runs after the block above, so when both exist these two colors replace the ones
            // just set; the icon tints still come from app_header_appearance.
            if (Constants.app_colors.has("header") && !Constants.app_colors.isNull("header")){
                profileBinding.profileHeader.setBackgroundColor(Color.parseColor(Constants.app_colors.getJSONObject("header").getString("background_color")));
                profileBinding.profileScreenTv.setTextColor(Color.parseColor(Constants.app_colors.getJSONObject("header").getString("text_color")));
            }

        }catch (JSONException e){
            // A missing key throws at its getString, so styling stops partway and the colors
            // already applied stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * Builds four rows in a fixed order (Email, First name, Last name, Phone) from the current
     * user on every call, and attaches a new adapter. onProfileUpdate calls it again to show saved
     * changes.
     */
    private void initContactInfo() {

        ArrayList<ContactInfo> contactInfoArrayList = new ArrayList<>();

        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setKeyName("Email");
        contactInfo.setKeyValue(UserHelper.getCurrentUser().getEmail());
        contactInfoArrayList.add(contactInfo);

        ContactInfo contactInfo1 = new ContactInfo();
        contactInfo1.setKeyName("First name");
        contactInfo1.setKeyValue(UserHelper.getCurrentUser().getFirst_name());
        contactInfoArrayList.add(contactInfo1);

        ContactInfo contactInfo2 = new ContactInfo();
        contactInfo2.setKeyName("Last name");
        contactInfo2.setKeyValue(UserHelper.getCurrentUser().getLast_name());
        contactInfoArrayList.add(contactInfo2);

        ContactInfo contactInfo3 = new ContactInfo();
        contactInfo3.setKeyName("Phone");
        contactInfo3.setKeyValue(UserHelper.getCurrentUser().getPhone_number());
        contactInfoArrayList.add(contactInfo3);

        profileBinding.contactInfoRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        ContactInfoAdapter contactInfoAdapter = new ContactInfoAdapter(getActivity(),contactInfoArrayList);
        profileBinding.contactInfoRv.setAdapter(contactInfoAdapter);
    }

    /**
     * Wraps the shared address list from Constants in a new adapter, with this fragment as the
     * edit and delete listener. onAddressUpdate calls it again after a change instead of notifying
     * the old adapter.
     */
    private void initAddress() {
        profileBinding.addressRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        userAddressAdapter = new UserAddressAdapter(getActivity(), Constants.getAddressDataArrayList(),this);
        profileBinding.addressRv.setAdapter(userAddressAdapter);
    }

    @Override
    public void onClick(View view) {

        if (view == profileBinding.backProfileIv){
            getActivity().onBackPressed();
        }else if (view == profileBinding.editProfileIv){
            //here we edit the profile
            showEditInformation();
        }else if (view == profileBinding.addAddressTv){
            showAddressInfoDialog(null);
        }
    }

    /**
     * Builds a new edit dialog on each tap and keeps it in editInfoDialog so onProfileUpdate can
     * close it; the fields are prefilled from the current user.
     */
    private void showEditInformation(){
        editInfoDialog = new Dialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.edit_info_layout,null);
        editInfoDialog.setContentView(dialogView);
        // An empty BitmapDrawable draws nothing, so the dialog window loses its default background
        // and only the layout's card shows.
        editInfoDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        ConstraintLayout editHeader = dialogView.findViewById(R.id.editHeader);
        TextView title = dialogView.findViewById(R.id.textView4);
        ImageView back = dialogView.findViewById(R.id.backInfoIv);
        EditText editEmail = dialogView.findViewById(R.id.displayEmailEt);
        ImageView emailVerifyIv = dialogView.findViewById(R.id.emailCheckIv);
        // The verify icon is tinted with the theme color no matter which header colors are
        // configured.
        emailVerifyIv.setColorFilter(getActivity().getResources().getColor(R.color.App_theme_color));
        EditText editFirstName = dialogView.findViewById(R.id.editFirstName);
        EditText editLastName = dialogView.findViewById(R.id.editLastName);
        EditText editPhoneNumber = dialogView.findViewById(R.id.editNumber);
        TextView closeBtn = dialogView.findViewById(R.id.closeBtn);
        TextView saveBtn = dialogView.findViewById(R.id.saveBtn);
        CardView infoCardView = dialogView.findViewById(R.id.infoCardView);

        GradientDrawable drawable = new GradientDrawable();
        // In square corner style the card loses its radius, and the four fields get a white,
        // square background with a 1 px grey stroke; one drawable object is set on all four.
        if (Constants.app_corners_style.equals("square")){
            infoCardView.setRadius(0);
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setCornerRadius(0);
            drawable.setStroke(1,getActivity().getResources().getColor(R.color.dark_grey));
            editEmail.setBackground(drawable);

            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setCornerRadius(0);
            drawable.setStroke(1,getActivity().getResources().getColor(R.color.dark_grey));
            editFirstName.setBackground(drawable);

            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setCornerRadius(0);
            drawable.setStroke(1,getActivity().getResources().getColor(R.color.dark_grey));
            editLastName.setBackground(drawable);

            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setCornerRadius(0);
            drawable.setStroke(1,getActivity().getResources().getColor(R.color.dark_grey));
            editPhoneNumber.setBackground(drawable);
        }

        // Default button look: close uses the theme color and save the secondary color, both with
        // _25sdp corners unless the style is square. The general block below may replace both.
        GradientDrawable closeDrawable = new GradientDrawable();
        closeDrawable.setColor(getActivity().getResources().getColor(R.color.App_theme_color));
        closeDrawable.setCornerRadius(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
        if (Constants.app_corners_style.equals("square")){
            closeDrawable.setCornerRadius(0);
        }
        closeBtn.setBackground(closeDrawable);

        GradientDrawable saveDrawable = new GradientDrawable();
        saveDrawable.setColor(getActivity().getResources().getColor(R.color.second_primary_color));
        saveDrawable.setCornerRadius(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
        if (Constants.app_corners_style.equals("square")){
            saveDrawable.setCornerRadius(0);
        }
        saveBtn.setBackground(saveDrawable);

        //we do the styling
        try {
            //here check for the margin
            if (Constants.header_margin > 0 ){
                // Same rule as the profile header: a positive header_margin pushes the card down
                // by _12sdp.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) infoCardView.getLayoutParams();
                layoutParams.topMargin = getActivity().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp);
                infoCardView.setLayoutParams(layoutParams);
            }

            // Dialog header colors come only from app_header_appearance; unlike initViews, the
            // app_colors "header" entry is not read here.
            if (Constants.app_header_appearance != null){
                editHeader.setBackgroundColor(Color.parseColor(Constants.app_header_appearance.getString("header_background_color")));
                title.setTextColor(Color.parseColor(Constants.app_header_appearance.getString("header_primary_text_color")));
                back.setColorFilter(Color.parseColor(Constants.app_header_appearance.getString("header_icon_color")));
            }
            // When a general color set exists, both buttons get the same button_background and
            // button_text colors, replacing the two defaults set above.
            if (Constants.app_colors.has("general") && !Constants.app_colors.isNull("general")){
                GradientDrawable dialogClose = new GradientDrawable();
                dialogClose.setColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_background")));
                dialogClose.setCornerRadius(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
                if (Constants.app_corners_style.equals("square")){
                    dialogClose.setCornerRadius(0);
                }
                closeBtn.setBackground(dialogClose);

                GradientDrawable dialogSave = new GradientDrawable();
                dialogSave.setColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_background")));
                dialogSave.setCornerRadius(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
                if (Constants.app_corners_style.equals("square")){
                    dialogSave.setCornerRadius(0);
                }
                saveBtn.setBackground(dialogSave);

                closeBtn.setTextColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_text")));
                saveBtn.setTextColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_text")));

            }

        }catch (JSONException e){
            // As in initViews, a missing key leaves the styling half done, but the fields are
            // still filled and the dialog still shown.
            e.printStackTrace();
        }

        //set text in fields
        editEmail.setText(UserHelper.getCurrentUser().getEmail());
        editFirstName.setText(UserHelper.getCurrentUser().getFirst_name());
        editLastName.setText(UserHelper.getCurrentUser().getLast_name());
        editPhoneNumber.setText(UserHelper.getCurrentUser().getPhone_number());

        // Checks first name, then last name, then phone, and shows only the first failing message.
        // The edit dialog stays open until onProfileUpdate closes it.
        saveBtn.setOnClickListener(view -> {
            //here we update the user profile
            if (editFirstName.getText().toString().isEmpty()){
                showErrorDialog("First Name","Please Enter First Name");
            }else if (editLastName.getText().toString().isEmpty()){
                showErrorDialog("Last Name","Please Enter Last Name");
            }else if (editPhoneNumber.getText().toString().isEmpty()){
                showErrorDialog("Phone Number","Please Enter Phone Number");
            }else{
                // Shown before the request and closed only through onHideProgress, because the
                // user cannot cancel the loading dialog.
                showLoadingDialog();
                String first_name = editFirstName.getText().toString();
                String last_name = editLastName.getText().toString();
                String phone_number = editPhoneNumber.getText().toString();

                //here we convert the number instead of modifying the edit text

                if (String.valueOf(phone_number.charAt(0)).equals("0")){
                    // charAt(0) is reached only after the empty check above, so the string has at
                    // least one character. A leading 0 becomes +92, for example 0123456 is sent as
                    // +92123456. Any other first character is sent unchanged, and the field keeps
                    // what the user typed.
                    StringBuffer sb = new StringBuffer(phone_number);
                    sb.replace(0,1,"+92");
                    phone_number = String.valueOf(sb);
                }

                // The email field is not part of the request; only these three values are sent.
                profilePresenter.updateProfile(first_name,last_name,phone_number);
            }

        });

        // Closing or going back discards the edits without sending anything.
        closeBtn.setOnClickListener(view -> {
            editInfoDialog.dismiss();
        });

        back.setOnClickListener(view -> {
            editInfoDialog.dismiss();
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = editInfoDialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Integer division runs first, so a 1080 px wide screen gives 1080 / 100 = 10, then 10 *
        // 90 = 900 px.
        params.width = (width / 100) * 90;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        editInfoDialog.getWindow().setAttributes(params);
        editInfoDialog.show();
    }

    @Override
    public void onEditAddress(AddressData addressData, int position) {
        this.addressData = addressData;

        // Only when both coordinates are empty are they set to "0"; if just one is empty, both are
        // left as they are.
        if (this.addressData.getLatitude().isEmpty() && this.addressData.getLongitude().isEmpty()){
            this.addressData.setLatitude("0");
            this.addressData.setLongitude("0");
        }

        showAddressInfoDialog(this.addressData);
    }

    /**
     * Shows the loading dialog and sends the delete at once; no confirmation is asked.
     */
    @Override
    public void onDeleteAddress(AddressData addressData, int position) {
        showLoadingDialog();
        profilePresenter.deleteAddress(addressData);
    }

    /**
     * A null address opens create mode with empty fields. A non-null one prefills street, optional
     * line and city and is changed in place on save. The dialog is kept in addressDialog so
     * onAddressUpdate can close it.
     */
    private void showAddressInfoDialog(AddressData addressData){
        addressDialog = new Dialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.address_info_layout,null);
        addressDialog.setContentView(dialogView);
        addressDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        EditText addressTypeEt = dialogView.findViewById(R.id.addressTypeEt);
        EditText addressOptionalEt = dialogView.findViewById(R.id.addressOptionalEt);
        EditText cityEt = dialogView.findViewById(R.id.cityEt);
        TextView closeBtn = dialogView.findViewById(R.id.closeAddressBtn);
        TextView saveBtn = dialogView.findViewById(R.id.saveAddressBtn);

        if (addressData != null){
            addressOptionalEt.setText(addressData.getStreetAddressOptional());
            addressTypeEt.setText(addressData.getStreetAddress());
            cityEt.setText(addressData.getCityName());
        }

        saveBtn.setOnClickListener(view -> {

            // Street address and city are required; the optional line may be saved empty.
            if (addressTypeEt.getText().toString().isEmpty()){
                showErrorDialog("Address","Please Provide shipping address");
            }else if (cityEt.getText().toString().isEmpty()){
                showErrorDialog("City","Please Provide city");
            }else{
                showLoadingDialog();
                // Tests the method parameter, not the addressData field, so a dialog opened from
                // the add button always creates, even after an earlier edit.
                if (addressData != null){
                    //here we run update api
                    addressData.setStreetAddress(addressTypeEt.getText().toString());
                    addressData.setStreetAddressOptional(addressOptionalEt.getText().toString());
                    addressData.setCityName(cityEt.getText().toString());
                    //updating address; it keeps its own country and coordinates unless others were set
                    addressData.setCountryName(country.isEmpty() ? addressData.getCountryName() : country);
                    addressData.setLatitude(latitude == 0.0 ? addressData.getLatitude() : String.valueOf(latitude));
                    addressData.setLongitude(longitude == 0.0 ? addressData.getLongitude() : String.valueOf(longitude));
                    profilePresenter.updateAddress(UserHelper.getCurrentUser(),addressData);
                }else{
                    //here we run create api
                    AddressData createAddress = new AddressData();
                    createAddress.setStreetAddress(addressTypeEt.getText().toString());
                    createAddress.setStreetAddressOptional(addressOptionalEt.getText().toString());
                    createAddress.setCityName(cityEt.getText().toString());
                    //saving address
                    createAddress.setCountryName(country);
                    createAddress.setLatitude(String.valueOf(latitude));
                    createAddress.setLongitude(String.valueOf(longitude));
                    profilePresenter.createAddress(UserHelper.getCurrentUser(), createAddress);
                }
            }

        });

        // Dismissing saves nothing; the address object changes only in the save branch.
        closeBtn.setOnClickListener(view -> {
            addressDialog.dismiss();
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = addressDialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Same integer-division width rule as the edit dialog, so 1080 px gives 900 px.
        params.width = (width / 100) * 90;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addressDialog.getWindow().setAttributes(params);
        addressDialog.show();
    }

    @Override
    public void onProfileUpdate() {
        // Runs on the UI thread so that the callback can come from any thread and still touch
        // views and dialogs.
        getActivity().runOnUiThread(() -> {
            // Rebuilds the contact rows by reading the current user again.
            initContactInfo();
            //here we need to refresh the user data
            Event.UpdateLoginInfo updateLoginInfo = new Event.UpdateLoginInfo("true",false);
            GlobalBus.getBus().post(updateLoginInfo);
            //we need to dismiss the dialog
            if (editInfoDialog != null && editInfoDialog.isShowing()){
                editInfoDialog.dismiss();
            }
        });
    }

    @Override
    public void onCustomerError(String error) {
        // Shows the message as given; closing the loading dialog is left to onHideProgress.
        showErrorDialog("Error",error);
    }

    @Override
    public void onAddressUpdate(String address) {
        getActivity().runOnUiThread(() -> {
            // Copies the shared address list from Constants into the current user and saves it, so
            // the stored user matches what initAddress is about to show.
            User user = UserHelper.getCurrentUser();
            user.setAddressDataArrayList(Constants.getAddressDataArrayList());
            UserHelper.saveCurrentUser(user);

            //refresh address
            initAddress();

            // The null checks cover paths where a dialog was never created, such as a delete from
            // the list with no dialog open.
            if (mapDialog != null && mapDialog.isShowing()){
                mapDialog.dismiss();
            }
            if (addressDialog != null && addressDialog.isShowing()){
                addressDialog.dismiss();
            }

            Event.UpdateLoginInfo updateLoginInfo = new Event.UpdateLoginInfo("true",true);
            GlobalBus.getBus().post(updateLoginInfo);

        });
    }

    @Override
    public void onHideProgress() {
        // This is the only caller of loadingDismiss, so the loading dialog closes only when the
        // presenter reports that progress is over.
        loadingDismiss();
    }

    @Override
    public void onFailure() {
        // Like onCustomerError, this does not close the loading dialog itself.
        showErrorDialog("Error","There was an error communicating with the server. Please try again");
    }

    //loading dialog
    private void showLoadingDialog() {
        // Each call makes a new dialog and overwrites this field, so loadingDismiss can close only
        // the most recently shown one.
        loadingDialog = new Dialog(getActivity());
        //inflating view
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_dialog,null);
        loadingDialog.setContentView(contentView);
        loadingDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        CardView loadingRootCv = contentView.findViewById(R.id.loadingRootCv);

        // Square style removes the card's rounded corners.
        if (Constants.app_corners_style.equals("square")){
            loadingRootCv.setRadius(0);
        }

        // Only the one listed package name keeps the card's own background. Every other build gets
        // a transparent card background.
        if (!Constants.package_name.equals("com.ixlero.alfatahstore")){
            loadingRootCv.setCardBackgroundColor(Color.TRANSPARENT);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Unlike the form dialogs, the loading dialog wraps its content and is centered on both
        // axes.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        //setting params to the dialog
        loadingDialog.getWindow().setAttributes(params);
        loadingDialog.show();
        // Not cancelable, so the back key and outside taps leave it open until loadingDismiss
        // runs.
        loadingDialog.setCancelable(false);
    }

    /**
     * Does nothing when no loading dialog was ever created or it is already closed.
     */
    private void loadingDismiss(){
        if (loadingDialog != null){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Builds the dialog inside runOnUiThread, so presenter callbacks can call it directly. Each
     * call shows a separate dialog, so repeated errors stack on screen.
     */
    private void showErrorDialog(String heading,String message){
        //creating a dialog
        getActivity().runOnUiThread(() -> {
            Dialog dialog = new Dialog(getActivity());
            //inflating a view to the dialog
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.error_content_layout,null);
            dialog.setContentView(dialogView);
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

            CardView errorCardView = dialogView.findViewById(R.id.errorCardView);

            TextView headingText = dialogView.findViewById(R.id.textView);
            headingText.setText(heading);
            TextView errorText = dialogView.findViewById(R.id.textView2);
            errorText.setText(message);
            TextView yesButton = dialogView.findViewById(R.id.yes_btn);
            yesButton.setText("OK");

            yesButton.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // Square style makes the card, its background and the OK button square, with the
            // button in the theme color.
            if (Constants.app_corners_style.equals("square")){
                errorCardView.setRadius(0);
                GradientDrawable dialogBackground = new GradientDrawable();
                dialogBackground.setColor(getResources().getColor(R.color.white));
                dialogBackground.setCornerRadius(0);
                dialogView.setBackground(dialogBackground);

                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(getResources().getColor(R.color.App_theme_color));
                gradientDrawable.setCornerRadius(0);
                yesButton.setBackground(gradientDrawable);
            }

            try {
                // When popup colors exist they replace the button background and set the text and
                // card colors; a missing key stops the rest and leaves earlier colors in place.
                if (Constants.alert_popups != null){
                    //we set button color
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor(Constants.alert_popups.getString("fail_button_background_color")));
                    gradientDrawable.setCornerRadius(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
                    if (Constants.app_corners_style.equals("square")){
                        gradientDrawable.setCornerRadius(0);
                    }
                    yesButton.setBackground(gradientDrawable);
                    //we set text color
                    yesButton.setTextColor(Color.parseColor(Constants.alert_popups.getString("fail_button_text_color")));
                    errorText.setTextColor(Color.parseColor(Constants.alert_popups.getString("message_text_color")));
                    headingText.setTextColor(Color.parseColor(Constants.alert_popups.getString("heading_text_color")));
                    errorCardView.setCardBackgroundColor(Color.parseColor(Constants.alert_popups.getString("popup_background_color")));
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 85 percent width after integer division, for example 1080 px gives 10 * 85 = 850 px.
            params.width = (width/100)*85;
            params.gravity = Gravity.CENTER_HORIZONTAL;

            dialog.getWindow().setAttributes(params);

            //now we show it
            dialog.show();

        });

    }

    @Subscribe
    public void getMessage(Event.UpdateLoginInfo updateLoginInfo){

    }

}
