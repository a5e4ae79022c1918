package app.player;

import app.pager.PageProgressUpdate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The session's page progress updates, as the elapsed seconds of the page (fraction times
 * duration, as AdTimerCollector reads them), passed on only while the holder's page is the active
 * one; the first input of StoryPageStateHolder.combinedState.
 */
public final class SessionEventFlow implements Flow {
    public final Flow source;
    public final StoryPageStateHolder viewModel;

    public SessionEventFlow(Flow upstream, StoryPageStateHolder storyPageViewModel) {
        this.source = upstream;
        this.viewModel = storyPageViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector activeOnly = (value, completion) -> {
            PageProgressUpdate update = (PageProgressUpdate) value;
            if (!this.viewModel.isActive().getValue()) {
                return Unit.INSTANCE;
            }
            return flowCollector.emit(Float.valueOf(update.fraction * update.duration), completion);
        };
        Object objCollect = this.source.collect(activeOnly, continuation);
        // The suspension marker is returned so the collect can suspend.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
