// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK's shared-preferences utility (its preferences file is "com.taboola.android.SHARED_PREFERENCES_KEY");
// a: its log tag, which the stories views read before they read those preferences.
package com.taboola.android.utils;

public final class l_2 {
    public static final String a = "SharedPrefUtil";

    private l_2() {
    }
}
