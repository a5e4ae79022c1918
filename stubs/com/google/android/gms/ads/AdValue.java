// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the paid-event value a listener would get (never sent, as no ad is served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
