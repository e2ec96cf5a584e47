/*
 * Keeps one User in a static field: saveCurrentUser replaces it and getCurrentUser returns it, or
 * null until a save.
 */
package com.ixlero.ownsdk.Utils;

import com.ixlero.ownsdk.Data.User;

/**
 * Keeps the signed-in customer.
 */
public class UserHelper {
    private static User currentUser;

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void saveCurrentUser(User user) {
        currentUser = user;
    }
}
