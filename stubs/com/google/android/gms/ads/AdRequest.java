// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// a plain request; as no ad is ever served, what is put in it goes nowhere.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
