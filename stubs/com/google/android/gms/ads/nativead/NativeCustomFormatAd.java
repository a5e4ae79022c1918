// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// a loaded custom-format native ad (never made, as no ad is served).
package com.google.android.gms.ads.nativead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeCustomFormatAd {
    @Nullable
    CharSequence getText(@NonNull String assetName);

    @Nullable
    NativeAd.Image getImage(@NonNull String assetName);

    void performClick(@NonNull String assetName);

    void recordImpression();

    @Nullable
    DisplayOpenMeasurement getDisplayOpenMeasurement();

    /** Open Measurement of the ad's display. */
    interface DisplayOpenMeasurement {
        void setView(@NonNull View view);

        boolean start();
    }

    /** The callback for a loaded custom-format ad. */
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd ad);
    }

    /** The callback for a click on one of a custom-format ad's assets. */
    interface OnCustomClickListener {
        void onCustomClick(@NonNull NativeCustomFormatAd ad, @NonNull String assetName);
    }
}
