// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the error a load reports; here always "no fill".
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /** The error every load reports: no ad server, so no ad. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** There was no response. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
