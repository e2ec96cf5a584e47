/*
 * Checks that each ShopSmartApiInterface method sends a POST to its store path, carrying the
 * cookie header and a URL-encoded form body, and that the JSON reply comes back unchanged as the
 * response body. One MockWebServer serves the whole test. For each call, check queues a reply,
 * executes the call synchronously and then takes the recorded request, so requests and replies
 * pair up in call order.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixlero.ownsdk.ApiClient.ShopSmartApiClient;
import com.ixlero.ownsdk.ApiClient.ShopSmartApiClient.ShopSmartApiInterface;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ShopSmartApiClientTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server; it
     * is started in the test and shut down in its finally block.
     */
    private final MockWebServer server = new MockWebServer();

    @Test
    public void everyCallPostsFormToItsStorePath() throws Exception {
        server.start();
        try {
            ShopSmartApiInterface api = ShopSmartApiClient.getClient(server.url("/").toString());
            String phone = "+923001234567";
            // The leading + of the phone number must reach the server encoded as %2B.
            check(api.sendOTP("c=1", phone), "/apps/shopsmart/send-otp", "phone=%2B923001234567");
            check(api.verifyOTP("c=1", phone, "9876"), "/apps/shopsmart/verify-otp",
                    "phone=%2B923001234567&loyalty_code=9876");
            // getCustomerExisting and getLoyaltyInfo post to the same path; only getLoyaltyInfo
            // adds a pin field between cart_token and verify_pin.
            check(api.getCustomerExisting("c=1", phone, "tok", "1", "android"), "/apps/shopsmart/loyalty-info",
                    "phone=%2B923001234567&cart_token=tok&verify_pin=1&platform=android");
            check(api.getLoyaltyInfo("c=1", phone, "tok", "1234", "1", "android"), "/apps/shopsmart/loyalty-info",
                    "phone=%2B923001234567&cart_token=tok&pin=1234&verify_pin=1&platform=android");
            check(api.redeem("c=1", phone, "tok", "250", "10"), "/apps/shopsmart/redeem",
                    "phone=%2B923001234567&cart_token=tok&amount=250&percentage=10");
            // getStoreOptions sends no form fields, so the recorded body is the empty string.
            check(api.getStoreOptions("c=1"), "/apps/shopsmart/options", "");
        } finally {
            server.shutdown();
        }
    }

    private void check(Call<JsonElement> call, String path, String form) throws Exception {
        String answer = "{\"path\":\"" + path + "\",\"ok\":true}";
        // The reply has to be queued before execute, because execute blocks until the server
        // answers.
        server.enqueue(new MockResponse().setBody(answer));
        Response<JsonElement> response = call.execute();
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        assertEquals("POST", request.getMethod());
        assertEquals("c=1", request.getHeader("Cookie"));
        assertEquals(form, request.getBody().readUtf8());
        // The answer is compared as parsed JSON, so a body that Retrofit parsed into an equal tree
        // passes even if its text differs.
        assertEquals(JsonParser.parseString(answer), response.body());
    }
}
