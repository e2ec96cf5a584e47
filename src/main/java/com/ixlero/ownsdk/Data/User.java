/*
 * Holds the customer as Gson reads it from the settings file or from each ProfilePresenter answer;
 * if the addresses key is missing, the list stays the empty default rather than null.
 */
package com.ixlero.ownsdk.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The signed-in customer, as the store answers it.
 */
public class User {
    private String email = "", first_name = "", last_name = "", phone_number = "";
    @SerializedName("addresses")
    private ArrayList<AddressData> addressDataArrayList = new ArrayList<>();

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public ArrayList<AddressData> getAddressDataArrayList() {
        return addressDataArrayList;
    }

    /**
     * Swaps the list reference itself; a list that Constants.setAddressDataArrayList already took
     * stays as it was.
     */
    public void setAddressDataArrayList(ArrayList<AddressData> addressDataArrayList) {
        this.addressDataArrayList = addressDataArrayList;
    }
}
