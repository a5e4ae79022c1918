package app.ads5;

import Iw.Unit;

import Ow.CoroutineSingletons;

import Pw.i_2;

import ad.components.AdLoadingLambda;

import ad.tracker.FeedAdCache;

import W3.Releasable;

import app.search.ToggleFlowCollector;

import e0.h1_2;

import Yw.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending helper that feeds items from a releasable source through an ad-loading collector.
 */
public abstract class TaskRunner {
    @Nullable
    public final Object execute(@NotNull Releasable released, @NotNull l_2 block, @NotNull FeedAdCache adCache, @NotNull i_2 continuation) {
        AdLoadingLambda flows = new AdLoadingLambda(this, adCache, block, 1);
        Object collect = h1_2.h(() -> released.d()).b(new ToggleFlowCollector(flows, 3), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended collect is passed up unchanged so the caller resumes later; any other
        // outcome collapses to Unit.
        if (collect != coroutineSingletons) {
            collect = Unit.a;
        }
        return collect == coroutineSingletons ? collect : Unit.a;
    }
}
