// Stand-in for the AppLovin adapter extras of Google's mediation adapter (com.google.ads.mediation:applovin),
// which no reachable registry serves: it builds the extras Bundle from the options set on it.
package com.applovin.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AppLovinExtras {
    /** The extras key of the mute-audio option. */
    public static final String MUTE_AUDIO = "mute_audio";

    private AppLovinExtras() {
    }

    public static final class Builder {
        private boolean muteAudio;

        @NonNull
        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        @NonNull
        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(MUTE_AUDIO, muteAudio);
            return bundle;
        }
    }
}
