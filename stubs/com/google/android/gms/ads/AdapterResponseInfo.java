// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the mediation adapter details of a response (there are none, as no ad is served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdapterResponseInfo {
    private final String adSourceName;
    private final String adSourceId;
    private final String adSourceInstanceName;
    private final String adSourceInstanceId;

    private AdapterResponseInfo(String adSourceName, String adSourceId, String adSourceInstanceName,
            String adSourceInstanceId) {
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    @NonNull
    public String getAdSourceName() {
        return adSourceName;
    }

    @NonNull
    public String getAdSourceId() {
        return adSourceId;
    }

    @NonNull
    public String getAdSourceInstanceName() {
        return adSourceInstanceName;
    }

    @NonNull
    public String getAdSourceInstanceId() {
        return adSourceInstanceId;
    }
}
