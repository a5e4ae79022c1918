/*
 * Watches a paging list's item snapshot as a snapshot flow and collects it through a
 * ToggleFlowCollector. Each non-null value the collector passes on is run through
 * FeedAdExtractor.forEachAdItem with an AdItemHandler built from this runner, the ad cache and the
 * block. execute is a suspending call in continuation-passing form.
 */
package app.ads5;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import feed.FeedAdExtractor;

import app.feed.model.Identifiable;

import ad.tracker.FeedAdCache;

import androidx.paging.compose.LazyPagingItems;

import app.search.ToggleFlowCollector;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TaskRunner {
    @Nullable
    public final Object execute(@NotNull LazyPagingItems released, @NotNull Function1 block, @NotNull FeedAdCache adCache, @NotNull Continuation continuation) {
        // Null values are skipped; any other value must be an Identifiable or the cast throws
        // ClassCastException.
        Function1<Object, Object> flows = item -> {
            if (item != null) {
                FeedAdExtractor.INSTANCE.forEachAdItem((Identifiable) item, new AdItemHandler(this, adCache, block));
            }
            return Unit.INSTANCE;
        };
        Object collect = SnapshotStateKt.snapshotFlow(() -> released.getItemSnapshotList()).collect(new ToggleFlowCollector(3, flows), continuation);
        // The result is either the suspension marker, meaning collection paused and the caller
        // resumes later through the continuation, or Unit once collection has finished.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (collect != coroutineSingletons) {
            collect = Unit.INSTANCE;
        }
        return collect == coroutineSingletons ? collect : Unit.INSTANCE;
    }
}
