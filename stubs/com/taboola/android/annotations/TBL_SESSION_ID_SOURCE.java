// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// marks a String that names where a session id came from.
package com.taboola.android.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TBL_SESSION_ID_SOURCE {
}
