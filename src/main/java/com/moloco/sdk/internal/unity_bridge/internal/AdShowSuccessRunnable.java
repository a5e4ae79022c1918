/*
 * Wraps a show-success report in a Runnable, so the callback runs whenever the runnable does.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class AdShowSuccessRunnable implements Runnable {
    public final MolocoAd ad;
    public final MolocoUnityShowCallback callback;

    public AdShowSuccessRunnable(MolocoUnityShowCallback callback, MolocoAd ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only the ad unit id reaches the callback.
        this.callback.onAdShowSuccess(this.ad.getAdUnitId());
    }
}
