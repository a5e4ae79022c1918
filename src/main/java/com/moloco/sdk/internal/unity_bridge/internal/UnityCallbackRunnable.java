package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;

import java.util.Map;

/**
 * Runnable whose target and payload types depend on classId; a mismatched pairing fails with
 * ClassCastException on run.
 */
public final class UnityCallbackRunnable implements Runnable {
    // 0: reports a show failure for an ad that was not loaded; otherwise hands the payload to the entry's key.
    public final int classId;
    public final Object payload;
    public final Object target;

    public UnityCallbackRunnable(int classId, Object target, Object payload) {
        this.classId = classId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                ((MolocoUnityShowCallback) this.target).onAdShowFailed((String) this.payload, "Ad cannot be shown as it was not loaded");
                return;
            default:
                ((Dc.b_2) ((Map.Entry) this.target).getKey()).a((Dc.a_2) this.payload);
                return;
        }
    }
}
