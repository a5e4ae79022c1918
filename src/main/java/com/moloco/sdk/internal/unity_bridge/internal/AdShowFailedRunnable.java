/*
 * Wraps a show-failure report in a Runnable, so the callback runs later on whatever thread runs
 * it.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;

public final class AdShowFailedRunnable implements Runnable {
    public final MolocoUnityShowCallback callback;
    public final MolocoAdError error;

    public AdShowFailedRunnable(MolocoUnityShowCallback callback, MolocoAdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        MolocoAdError error = this.error;
        // The ad unit id and the message both come from the same error object.
        this.callback.onAdShowFailed(error.getAdUnitId(), error.toString());
    }
}
