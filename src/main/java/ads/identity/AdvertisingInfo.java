/*
 * Holds an advertising identifier and a limit-ad-tracking flag as plain mutable state. Getters and
 * setters read and write them with no checks, and the identifier may be null.
 */
package ads.identity;

import org.jetbrains.annotations.Nullable;

public final class AdvertisingInfo {

    @Nullable
    private String advertisingId;
    private boolean limitAdTracking;

    @Nullable
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public final void setAdvertisingId(@Nullable String str) {
        this.advertisingId = str;
    }

    public final void setLimitAdTracking(boolean z) {
        this.limitAdTracking = z;
    }
}
