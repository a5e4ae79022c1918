/*
 * Reports on Google Play services: getLabel gives the installed package's version code as a
 * string, and isActive checks whether the services are usable on this device.
 */
package app.runtime;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import app.device.Promo;

public final class PlayServicesInfo implements Promo {
    @NotNull
    public final Context context;

    public PlayServicesInfo(@NotNull Context context) {
        this.context = context;
    }

    @Override
    @NotNull
    public final String getLabel() {
        Object object;

        try {
            object = String.valueOf(this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode());
        } catch (Throwable th) {
            // Any failure, such as the package not being installed, becomes a Result failure,
            // which is turned into an empty label below instead of being thrown.
            object = ResultKt.createFailure(th);
        }

        if (object instanceof Result.Failure) {
            object = "";
        }

        return (String) object;
    }

    @Override
    public final boolean isActive() {
        // 0 is ConnectionResult.SUCCESS; any other status counts as inactive.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0;
    }
}
