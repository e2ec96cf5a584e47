/*
 * Callbacks through which the profile presenter reports profile, address, progress and failure
 * results.
 */
package com.ixlero.ownsdk.UI.Dashboard.account;

public interface ProfileMvpView {

    void onProfileUpdate();

    void onCustomerError(String error);

    void onAddressUpdate(String address);

    void onHideProgress();

    void onFailure();
}
