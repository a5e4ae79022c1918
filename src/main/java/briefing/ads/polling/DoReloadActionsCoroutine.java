package briefing.ads.polling;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import ads.briefing.BriefingBackgroundAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.i0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import text.MessageFormatter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine that destroys the given ads and then preloads each of them again.
 *
 * <p>Suspend lambda taking a {@code CoroutineScope} and a {@code Continuation}.
 */
@DebugMetadata(
        c = "com.lanvora.content.features.briefings.content.ads.background.strategy.polling.BriefingBackgroundAdsPreloaderPolling$doReloadActions$1",
        f = "BriefingBackgroundAdsPreloaderPolling.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DoReloadActionsCoroutine extends SuspendLambda implements Function2 {
    public final BriefingAdsPreloaderPolling preloader;
    public final ArrayList ads;

    /**
     * Constructs a new DoReloadActionsCoroutine.
     *
     * @param preloader The reference to the outer preloader instance.
     * @param ads The list of ads to be reloaded.
     * @param completion The continuation for the coroutine machinery.
     */
    public DoReloadActionsCoroutine(BriefingAdsPreloaderPolling preloader, ArrayList ads, Continuation completion) {
        super(2, completion);
        this.preloader = preloader;
        this.ads = ads;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DoReloadActionsCoroutine(this.preloader, this.ads, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DoReloadActionsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Standard check for a potential exception result
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // 1. Map the BriefingBackgroundAd list to a list of their ad items
        ArrayList ads = this.ads;
        // Presized to the ads list size (10 when the input reports no size), so adItems holds one
        // entry per ad, in the same order.
        ArrayList adItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(ads, 10));

        for (Iterator iterator = ads.iterator(); iterator.hasNext(); ) {
            adItems.add(((BriefingBackgroundAd) iterator.next()).adItem);
        }

        BriefingAdsPreloaderPolling preloader = this.preloader;
        int i = BriefingAdsPreloaderPolling.pollRetries;
        // Destroys before removal and re-preload so that a preload never runs alongside a
        // still-live instance of the same ad item.
        preloader.destroyAds(adItems);

        // 2. Log the ads being destroyed
        Unit unit = Unit.INSTANCE;
        String logTag = "BriefingsBackgroundAdsPreloaderPolling";
        Timber.Forest logTree = Timber.Forest;
        logTree.tag(logTag);
        // The log line lists the ads joined with ";", each rendered by the i0_2(1) transform.
        logTree.d(MessageFormatter.concat("destroying: ", CollectionsKt.joinToString(ads, ";", "", "", -1, "...", new i0_2(1))));

        // 3. Remove the ads from the preloader
        preloader.removeAds(CollectionsKt.toSet(ads));

        // 4. Loop to preload each ad
        int size = ads.size();
        // Indexed loop over the same list; an empty list destroys nothing, logs an empty suffix
        // and preloads nothing.
        for (int i2 = 0; i2 < size; i2++) {
            BriefingBackgroundAd ad = (BriefingBackgroundAd) ads.get(i2);

            // Remove the ad's id from the preloader
            String id = ad.adItem.getId();
            // The id is cleared from pending first, so that preloadAd registers the ad afresh and
            // does not treat it as already in flight.
            preloader.removePending(id);

            // Preload the ad again with its two callbacks
            BriefingAdCallback adCallback = new BriefingAdCallback(preloader, 0);
            AdItemHandler adItemHandler = new AdItemHandler(preloader, ad);

            // Each ad gets its own AdItemHandler bound to that ad, while the BriefingAdCallback
            // carries only the preloader and the mode 0.
            preloader.preloadAd(ad, adCallback, adItemHandler);
        }

        return unit;
    }
}
