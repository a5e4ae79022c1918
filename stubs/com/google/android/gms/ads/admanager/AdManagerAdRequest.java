// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// a plain Ad Manager request; as no ad is ever served, the targeting and extras put in it go nowhere.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        @NonNull
        public Builder addCustomTargeting(@NonNull String key, @NonNull String value) {
            return this;
        }

        @NonNull
        public Builder addCustomTargeting(@NonNull String key, @NonNull java.util.List<String> values) {
            return this;
        }

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
            return this;
        }

        @NonNull
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
