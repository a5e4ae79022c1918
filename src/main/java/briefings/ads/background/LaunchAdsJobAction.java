/*
 * A callback that, when invoked, launches a coroutine on the scheduler's io dispatcher that runs
 * scheduleReloadAfterExpiry with the window id and a preload action, then returns Unit at once.
 */
package briefings.ads.background;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LaunchAdsJobAction implements Function0 {
    public final BriefingsBackgroundAdsScheduler scheduler;
    public final String windowId;
    /**
     * Passed unchanged to scheduleReloadAfterExpiry; this class never invokes it itself.
     */
    public final BriefingAdsPreloadAction action;

    public LaunchAdsJobAction(BriefingsBackgroundAdsScheduler scheduler, String windowId, BriefingAdsPreloadAction action) {
        this.scheduler = scheduler;
        this.windowId = windowId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scheduler.getIoDispatcher(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ReloadAfterExpiryCoroutineKt.scheduleReloadAfterExpiry(this.scheduler, this.windowId, this.action, continuation));
        return Unit.INSTANCE;
    }
}
