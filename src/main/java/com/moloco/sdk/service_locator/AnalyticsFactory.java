/*
 * Function0 that lazily builds the analytics tracker, with the k field picking the product;
 * CoreRegistry.analytics uses k of 0.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.analytics.AnalyticsTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Preferences2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsFactory implements Function0 {
    public final int k;

    public AnalyticsFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        // A k of 0 builds an AnalyticsTracker from the transport service, a new EventTracker and
        // the eventBuilder value; any other k returns Unit.
        switch (this.k) {
            case 0:
                return new AnalyticsTracker(TransportServices.getTransportService(), AnalyticsServices.createEventTracker(), (Preferences2) AnalyticsServices.eventBuilder.getValue());
            default:
                return Unit.INSTANCE;
        }
    }
}
