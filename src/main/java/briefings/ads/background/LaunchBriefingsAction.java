/*
 * A callback that, when invoked, launches a RetryLoadAfterErrorAction coroutine on the scheduler's
 * ioDispatcher for one window id and the load error it was given, then returns Unit without
 * waiting.
 */
package briefings.ads.background;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import adload.AdLoadError;

import kotlinx.coroutines.BuildersKt;

public final class LaunchBriefingsAction implements Function0 {
    public final BriefingsBackgroundAdsScheduler scheduler;
    public final String windowId;
    /**
     * Kept exactly as received and handed only to the launched coroutine; invoke never reads it
     * otherwise.
     */
    public final AdLoadError original;

    public LaunchBriefingsAction(BriefingsBackgroundAdsScheduler scheduler, String windowId, AdLoadError original) {
        this.scheduler = scheduler;
        this.windowId = windowId;
        this.original = original;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scheduler.ioDispatcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryLoadAfterErrorAction(this.windowId, this.original, null));
        return Unit.INSTANCE;
    }
}
