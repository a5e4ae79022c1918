/*
 * A zero-argument callback that, when invoked, reports an ad click through the factory's tracker
 * and then fires the click callback for that request. The tracker call runs even when the request
 * info is null. Only the callback lookup is skipped in that case.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class DeferredAdAction implements Function0<Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public DeferredAdAction(AdTrackerFactory adTrackerFactory,
                            AdRequestInfo adRequestInfo,
                            LinkedHashMap extras,
                            String placement,
                            Function1 callbacksProvider) {
        this.adTrackerFactory = adTrackerFactory;
        this.adRequestInfo = adRequestInfo;
        this.extras = extras;
        this.placement = placement;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Unit invoke() {
        AdEventTracker adEventTracker = this.adTrackerFactory.tracker;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        adEventTracker.trackAdClick(adRequestInfo, extras, placement);
        // The callbacks provider is only asked for callbacks when there is a request to pass it.
        if (adRequestInfo != null) {
            ((AdCallbacks) this.callbacksProvider.invoke(adRequestInfo)).getOnClick().invoke();
        }
        return Unit.INSTANCE;
    }
}
