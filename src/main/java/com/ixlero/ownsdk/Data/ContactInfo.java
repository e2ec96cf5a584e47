package com.ixlero.ownsdk.Data;

/**
 * One row of contact details: a label and its value.
 */
public class ContactInfo {
    private String keyName, keyValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
