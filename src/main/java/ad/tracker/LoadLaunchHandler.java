/*
 * Callback that receives a map of values and hands the work off to a coroutine instead of handling
 * it inline. It launches an AdPaidEventCoroutine in the factory's scope with the default start
 * mode and an empty context. The coroutine gets the request, the received map, the extras, the
 * placement and the callbacks provider, and this method returns without waiting for it.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class LoadLaunchHandler implements Function1<Object, Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public LoadLaunchHandler(AdTrackerFactory adTrackerFactory,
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
    public final Unit invoke(Object object) {
        // The cast is unchecked, and the map reaches the coroutine unmerged, alongside the
        // captured extras.
        Map<String, ? extends Object> map = (Map<String, ? extends Object>) object;
        // The field named dispatcher is a CoroutineScope and serves as the launch scope.
        CoroutineScope appScope = this.adTrackerFactory.dispatcher;
        AdTrackerFactory adTrackerFactory = this.adTrackerFactory;
        LinkedHashMap linkedHashMap = this.extras;
        kotlinx.coroutines.BuildersKt.launch(appScope,
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AdPaidEventCoroutine(adTrackerFactory,
                        this.adRequestInfo,
                        map,
                        linkedHashMap,
                        this.placement,
                        this.callbacksProvider,
                        null));
        return Unit.INSTANCE;
    }
}
