/*
 * Supplies fixed defaults for unowned user data: attaching does nothing, and canBeReleased returns
 * true for any argument.
 */
package com.lorretec;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;

public final class UnownedDataHelper {
    public static void onAttach(UnownedUserData unownedUserData, UnownedUserDataHost unownedUserDataHost) {
    }

    public static boolean canBeReleased(UnownedUserData unownedUserData) {
        return true;
    }
}
