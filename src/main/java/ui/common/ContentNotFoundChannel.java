/*
 * Publishes fetch-completion events on a shared flow with no replay and no buffer. send suspends
 * until every active subscriber has taken the event, and an event sent while nobody is subscribed
 * is lost.
 */
package ui.common;

import com.torsano.domain.entities.StorytellerError;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContentNotFoundChannel implements ContentNotFoundSink {

    /**
     * Zero replay and zero extra buffer with SUSPEND overflow means late subscribers miss earlier
     * events and emitters wait for slow subscribers.
     */
    public final MutableSharedFlow channel =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final Object send(boolean success, StorytellerError.ContentNotFoundError error, int loadedStoryCount, ContinuationImpl continuation) {
        Object result = this.channel.emit(
                new ui.common.FetchStoriesComplete(success, error, loadedStoryCount), continuation);
        // The suspension marker is returned as is; otherwise the send reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
