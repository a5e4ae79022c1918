/*
 * Reports the clip list's load state to the embedded clips listener, if one is attached. Each run
 * makes exactly one of three calls, chosen in order. Refreshing calls onDataLoadStarted. Otherwise
 * an error calls onDataLoadComplete as a failure. Otherwise onDataLoadComplete reports success
 * with the clip count. A null clips state or listener silently skips the call.
 */
package app.clip.list;

import app.branetra.BraneTraModel;
import com.torsano.domain.entities.StorytellerError;
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState;
import com.torsano.ui.pager.StorytellerClipsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.common.TimeUtils;

import java.util.List;

/**
 * ClipsDataLoadedNotifier - Notifies listener of data load state.
 */
public final class ClipsDataLoadedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipListState loadState;
    public final StorytellerEmbeddedClipsState clipsState;

    public ClipsDataLoadedNotifier(ClipListState loadState, StorytellerEmbeddedClipsState clipsState, Continuation continuation) {
        super(2, continuation);
        this.loadState = loadState;
        this.clipsState = clipsState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        return new ClipsDataLoadedNotifier(this.loadState, this.clipsState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // Builds the instance directly rather than through create, carrying the same load state
        // and clips state.
        return new ClipsDataLoadedNotifier(this.loadState, this.clipsState, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        ClipListState loadState = this.loadState;
        // Refreshing is checked first, so a state that is both refreshing and in error reports a
        // start, not a failure.
        if (loadState.isRefreshing()) {
            StorytellerEmbeddedClipsState clipsState = this.clipsState;
            if (clipsState != null) {
                StorytellerClipsFragment.Listener listener = clipsState.getListener$app();
                if (listener != null) {
                    listener.onDataLoadStarted();
                }
            }
        } else if (loadState.isError()) {
            StorytellerEmbeddedClipsState clipsState2 = this.clipsState;
            if (clipsState2 != null) {
                StorytellerClipsFragment.Listener listener2 = clipsState2.getListener$app();
                if (listener2 != null) {
                    StorytellerError.ContentNotFoundError contentNotFoundError = StorytellerError.ContentNotFoundError.INSTANCE;
                    // Failures are always reported as ContentNotFoundError with a count of 0,
                    // whatever error the load state holds.
                    listener2.onDataLoadComplete(false, contentNotFoundError, 0);
                }
            }
        } else {
            StorytellerEmbeddedClipsState clipsState3 = this.clipsState;
            if (clipsState3 != null) {
                StorytellerClipsFragment.Listener listener3 = clipsState3.getListener$app();
                if (listener3 != null) {
                    // The count comes from the loaded model's clips: a model with 12 clips passes
                    // TimeUtils.toCount(12). With no model or no list, num stays null and is
                    // passed to toCount as null.
                    BraneTraModel braneTraModel = loadState.getBraneTra();
                    List list = null;
                    if (braneTraModel != null) {
                        list = braneTraModel.getClips();
                    }
                    Integer num = null;
                    if (list != null) {
                        num = new Integer(list.size());
                    }
                    listener3.onDataLoadComplete(true, null, TimeUtils.toCount(num));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
