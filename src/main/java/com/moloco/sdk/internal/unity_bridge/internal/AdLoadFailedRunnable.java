/*
 * Packages a load-failure report as a Runnable, so the callback fires only when and where the
 * runnable is run.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

public final class AdLoadFailedRunnable implements Runnable {
    public final String adUnitId;
    public final MolocoUnityLoadCallback callback;
    public final MolocoAdError.AdCreateError error;

    public AdLoadFailedRunnable(MolocoUnityLoadCallback callback, String adUnitId, MolocoAdError.AdCreateError error) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.error = error;
    }

    @Override
    public final void run() {
        // The error's toString text is the only failure detail the callback receives.
        String cause = this.error.toString();
        this.callback.onAdLoadFailed(this.adUnitId, cause);
    }
}
