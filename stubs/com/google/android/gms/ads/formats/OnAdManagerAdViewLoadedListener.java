// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the callback for a loaded Ad Manager banner (never called, as no ad is served).
package com.google.android.gms.ads.formats;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(@NonNull AdManagerAdView adView);
}
