/*
 * Holds one customer address as plain strings, filled either by Gson from the store's customer
 * JSON or by the setters in the app, and sent field by field in ProfilePresenter's address
 * requests. Every field starts as an empty string, so an address built in the app, or one whose
 * JSON leaves a field out, reads as empty rather than null.
 */
package com.ixlero.ownsdk.Data;

/**
 * One shipping address of the customer; the store gives the id.
 */
public class AddressData {
    /**
     * Has no setter, so only Gson fills it; an address made in the app keeps the empty id.
     */
    private String id = "";
    private String streetAddress = "", streetAddressOptional = "", cityName = "", countryName = "";
    private String latitude = "", longitude = "";

    public String getId() {
        return id;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getStreetAddressOptional() {
        return streetAddressOptional;
    }

    public void setStreetAddressOptional(String streetAddressOptional) {
        this.streetAddressOptional = streetAddressOptional;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
