/*
 * A callback that, when invoked, launches a CustomScheduleReloadAction coroutine on the
 * scheduler's ioDispatcher for one window id and waterfall handler, then returns Unit without
 * waiting for it.
 */
package briefings.ads.background;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import adload.WaterfallHandler;

import kotlinx.coroutines.BuildersKt;

public final class LaunchAdsAction implements Function0 {
    public final BriefingsBackgroundAdsScheduler scheduler;
    public final String windowId;
    public final WaterfallHandler waterfallHandler;

    public LaunchAdsAction(BriefingsBackgroundAdsScheduler scheduler, String windowId, WaterfallHandler waterfallHandler) {
        this.scheduler = scheduler;
        this.windowId = windowId;
        this.waterfallHandler = waterfallHandler;
    }

    /**
     * Each call launches a separate coroutine, so invoking twice starts two reloads for the same
     * window.
     */
    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scheduler.ioDispatcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CustomScheduleReloadAction(this.windowId, this.waterfallHandler, null));
        return Unit.INSTANCE;
    }
}
