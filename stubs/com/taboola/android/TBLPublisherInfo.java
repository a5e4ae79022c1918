// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the publisher's name and API key, held as given.
package com.taboola.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBLPublisherInfo {
    private final String publisherName;
    private String apiKey;

    public TBLPublisherInfo(@NonNull String publisherName) {
        this.publisherName = publisherName;
    }

    @NonNull
    public TBLPublisherInfo setApiKey(@Nullable String apiKey) {
        this.apiKey = apiKey;
        return this;
    }
}
