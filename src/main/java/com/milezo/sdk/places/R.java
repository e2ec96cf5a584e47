package com.milezo.sdk.places;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int error_message_invalid_apikey = 2131886233;
        public static final int error_message_invalid_origin = 2131886234;
        public static final int metadata_name_api_key = 2131886348;
        public static final int metadata_name_origin = 2131886349;
        public static final int no_internet_connection = 2131886420;

        private string() {}
    }
}
