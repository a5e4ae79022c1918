// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the banner options of an AdLoader (none are used here).
package com.google.android.gms.ads.formats;

import androidx.annotation.NonNull;

public final class AdManagerAdViewOptions {
    private AdManagerAdViewOptions() {
    }

    public static final class Builder {
        @NonNull
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions();
        }
    }
}
