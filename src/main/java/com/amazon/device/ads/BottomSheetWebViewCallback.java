/*
 * Wraps one of three deferred tasks as a Runnable, with the task chosen by an integer kind fixed
 * at construction. The target object must be of the type that kind expects, or run throws
 * ClassCastException.
 */
package com.amazon.device.ads;

import com.applovin.impl.DeferredAction;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class BottomSheetWebViewCallback implements Runnable {
    public final int kind;
    public final Object target;

    public BottomSheetWebViewCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // Kind 0 fetches a DTB ad, 1 runs a DeferredAction, and any other value refreshes carousel
        // keylines.
        switch (this.kind) {
            case 0:
                AdRequestLambda adRequestLambda = (AdRequestLambda) obj;
                // Throws NullPointerException on a null target before anything is logged.
                adRequestLambda.getClass();
                AdLog.info("Fetching DTB ad.");
                try {
                    adRequestLambda.fetchAd();
                    AdLog.debug("DTB Ad call is complete");
                    return;
                } catch (Exception e) {
                    AdLog.error("l", "Unknown exception in DTB ad call process.");
                    return;
                }
            case 1:
                DeferredAction.run((DeferredAction) obj);
                return;
            default:
                ((CarouselLayoutManager) obj).refreshKeylineState();
                return;
        }
    }
}
