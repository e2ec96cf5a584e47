/*
 * Builds a Retrofit client for a set of POST endpoints, each returning the raw JSON reply as a
 * Gson JsonElement. getClient puts an HTTP client with 30-second timeouts inside a Retrofit
 * instance for the given base URL, then returns a generated implementation of the nested
 * interface. Every interface method takes the Cookie header value as its first argument.
 */
package com.ixlero.ownsdk.ApiClient;

import com.google.gson.JsonElement;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ShopSmartApiClient {

    /**
     * Replaced on each getClient call, so it holds only the most recently built instance.
     */
    public static Retrofit retrofit = null;
    public static final String store_url = "https://store.example/";
    public static final String cookies = "YOUR_STORE_COOKIE";

    public static ShopSmartApiInterface getClient(String url) {

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ShopSmartApiInterface.class);
    }

    public interface ShopSmartApiInterface
    {
        @POST("apps/shopsmart/send-otp")
        @FormUrlEncoded
        Call<JsonElement> sendOTP(@Header("Cookie") String cookie, @Field("phone") String phone);

        @POST("apps/shopsmart/verify-otp")
        @FormUrlEncoded
        Call<JsonElement> verifyOTP(@Header("Cookie") String cookie, @Field("phone") String phone, @Field("loyalty_code") String loyalty_code);

        /**
         * Shares its endpoint with getLoyaltyInfo; the only difference is that this one sends no
         * pin field.
         */
        @POST("apps/shopsmart/loyalty-info")
        @FormUrlEncoded
        Call<JsonElement> getCustomerExisting(@Header("Cookie") String cookie, @Field("phone") String phone, @Field("cart_token") String cart_token, @Field("verify_pin") String verify_pin, @Field("platform") String platform);

        @POST("apps/shopsmart/loyalty-info")
        @FormUrlEncoded
        Call<JsonElement> getLoyaltyInfo(@Header("Cookie") String cookie, @Field("phone") String phone, @Field("cart_token") String cart_token, @Field("pin") String pin, @Field("verify_pin") String verify_pin, @Field("platform") String platform);

        @POST("apps/shopsmart/redeem")
        @FormUrlEncoded
        Call<JsonElement> redeem(@Header("Cookie") String cookie, @Field("phone") String phone, @Field("cart_token") String cart_token, @Field("amount") String amount, @Field("percentage") String percentage);

        /**
         * Not form-encoded, so it sends only the Cookie header and no fields.
         */
        @POST("apps/shopsmart/options")
        Call<JsonElement> getStoreOptions(@Header("Cookie") String cookie);
    }

}
