/*
 * Reads the Google Play advertising ID info for the app context and exposes it through the
 * AppConfig methods: isDebug reports the limit-ad-tracking flag, and getBaseUrl returns the
 * advertising ID. Each call queries AdvertisingIdClient again, and nothing is cached between
 * calls. Any thrown error is treated as missing info, so isDebug falls back to false and
 * getBaseUrl falls back to an empty string.
 */
package app.ads.identifier;

import kotlin.Result;
import kotlin.ResultKt;

import android.content.Context;

import app.device.AppConfig;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.jetbrains.annotations.NotNull;

public final class GoogleAdvertisingIdProvider implements AppConfig {
    @NotNull
    public final Context appContext;

    public GoogleAdvertisingIdProvider(@NotNull Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final boolean isDebug() {
        Object advertisingIdInfo;
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.appContext);
        } catch (Throwable th) {
            advertisingIdInfo = ResultKt.createFailure(th);
        }
        // A Result failure marker maps to null, so a thrown error and a null info both reach the
        // same default below.
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) (advertisingIdInfo instanceof Result.Failure ? null : advertisingIdInfo);
        if (info != null) {
            return info.isLimitAdTrackingEnabled();
        }
        return false;
    }

    @Override
    @NotNull
    public final String getBaseUrl() {
        Object advertisingIdInfo;
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.appContext);
        } catch (Throwable th) {
            advertisingIdInfo = ResultKt.createFailure(th);
        }
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) (advertisingIdInfo instanceof Result.Failure ? null : advertisingIdInfo);
        String id = info != null ? info.getId() : null;
        return id == null ? "" : id;
    }
}
