/*
 * Sends the customer's profile and address changes to the store as form-encoded POSTs through
 * Retrofit and passes each result to a ProfileMvpView. Each public method builds one call and
 * hands it to send, which tells a profile change from an address change by whether a label is
 * given. Every answer is the whole customer: a profile answer replaces the saved user, and an
 * address answer replaces the address list in Constants. The view's progress is hidden first on
 * both success and failure.
 */
package com.ixlero.ownsdk.UI.Dashboard.account;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlero.ownsdk.Data.AddressData;
import com.ixlero.ownsdk.Data.User;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.Utils.UserHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Saves the customer's profile and addresses at the store (Constants.store_url) and reports back
 * to the view: the store's refusal through onCustomerError, no answer through onFailure.
 */
public class ProfilePresenter {

    private final ProfileMvpView mvpView;
    private final CustomerApiInterface apiInterface;

    public ProfilePresenter(ProfileMvpView mvpView) {
        this.mvpView = mvpView;
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        // Posting callbacks through a main-looper Handler makes onResponse and onFailure run on
        // the UI thread, so the view can update widgets directly.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Constants.store_url is read once here, so the settings must be loaded before the
        // presenter is made; an empty or malformed URL makes Retrofit throw.
        apiInterface = new Retrofit.Builder()
                .baseUrl(Constants.store_url)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CustomerApiInterface.class);
    }

    public void updateProfile(String first_name, String last_name, String phone_number) {
        // The email that identifies the customer to the store comes from the user UserHelper
        // holds, not from a parameter.
        send(apiInterface.updateCustomer(UserHelper.getCurrentUser().getEmail(), first_name, last_name, phone_number), null);
    }

    public void createAddress(User user, AddressData addressData) {
        // No address id is sent; the new address reaches the app only through the address list in
        // the answer.
        send(apiInterface.createAddress(user.getEmail(), addressData.getStreetAddress(), addressData.getStreetAddressOptional(),
                addressData.getCityName(), addressData.getCountryName(), addressData.getLatitude(), addressData.getLongitude()), "created");
    }

    public void updateAddress(User user, AddressData addressData) {
        send(apiInterface.updateAddress(user.getEmail(), addressData.getId(), addressData.getStreetAddress(), addressData.getStreetAddressOptional(),
                addressData.getCityName(), addressData.getCountryName(), addressData.getLatitude(), addressData.getLongitude()), "updated");
    }

    public void deleteAddress(AddressData addressData) {
        send(apiInterface.deleteAddress(UserHelper.getCurrentUser().getEmail(), addressData.getId()), "deleted");
    }

    /**
     * The store answers the customer. A profile change saves it as the signed-in user; an address
     * change (addressUpdate names it) takes its address list into Constants.
     */
    private void send(Call<User> call, String addressUpdate) {
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                mvpView.onHideProgress();
                // A successful status with an empty body still counts as an error and goes to
                // onCustomerError.
                if (response.isSuccessful() && response.body() != null) {
                    if (addressUpdate == null) {
                        UserHelper.saveCurrentUser(response.body());
                        mvpView.onProfileUpdate();
                    } else {
                        // The answer's list replaces the one in Constants rather than being merged
                        // into it; the label passed on is "created", "updated" or "deleted".
                        Constants.setAddressDataArrayList(response.body().getAddressDataArrayList());
                        mvpView.onAddressUpdate(addressUpdate);
                    }
                } else {
                    mvpView.onCustomerError(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                mvpView.onHideProgress();
                // Reached when no HTTP answer arrived, such as no connection or a timeout after
                // the 30 seconds set above; the throwable is not passed on.
                mvpView.onFailure();
            }
        });
    }

    /**
     * The store's own message, else the HTTP status line.
     */
    private static String errorMessage(Response<User> response) {
        try {
            // Any failure in reading or parsing, such as a missing or non-JSON body or no
            // "message" key, falls back to the status line; for example, a 404 with an HTML page
            // gives the code and reason phrase, as "404 Not Found".
            JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            return error.get("message").getAsString();
        } catch (IOException | RuntimeException e) {
            return response.code() + " " + response.message();
        }
    }

    /**
     * Every endpoint is a form-encoded POST relative to the base URL and answers with the whole
     * customer, which Gson turns into a User.
     */
    interface CustomerApiInterface {
        @POST("apps/customer/update")
        @FormUrlEncoded
        Call<User> updateCustomer(@Field("email") String email, @Field("first_name") String first_name,
                                  @Field("last_name") String last_name, @Field("phone_number") String phone_number);

        @POST("apps/customer/address/create")
        @FormUrlEncoded
        Call<User> createAddress(@Field("email") String email, @Field("streetAddress") String streetAddress,
                                 @Field("streetAddressOptional") String streetAddressOptional, @Field("cityName") String cityName,
                                 @Field("countryName") String countryName, @Field("latitude") String latitude, @Field("longitude") String longitude);

        @POST("apps/customer/address/update")
        @FormUrlEncoded
        Call<User> updateAddress(@Field("email") String email, @Field("id") String id, @Field("streetAddress") String streetAddress,
                                 @Field("streetAddressOptional") String streetAddressOptional, @Field("cityName") String cityName,
                                 @Field("countryName") String countryName, @Field("latitude") String latitude, @Field("longitude") String longitude);

        @POST("apps/customer/address/delete")
        @FormUrlEncoded
        Call<User> deleteAddress(@Field("email") String email, @Field("id") String id);
    }
}
