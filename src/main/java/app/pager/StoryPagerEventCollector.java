/*
 * A flow collector that routes card events to the story view model. Share requests, bottom-sheet
 * state changes, media loading results and open-and-close requests each lead to a different
 * view-model call. Any other event type is ignored, and every emission returns Unit at once
 * without suspending.
 */
package app.pager;

import com.torsano.domain.entities.ClosedReason;

import app.action.CardEvent;

import resources.LoadedStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StoryPagerEventCollector implements FlowCollector {
    public final StoryViewModel viewModel;

    public StoryPagerEventCollector(StoryViewModel storyViewModel) {
        this.viewModel = storyViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CardEvent cardEvent = (CardEvent) obj;
        boolean z = cardEvent instanceof CardEvent.Share;
        StoryViewModel storyViewModel = this.viewModel;
        if (z) {
            storyViewModel.onShareRequested(true);
        } else if (cardEvent instanceof CardEvent.ShowBottomSheet) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = storyViewModel.getBottomSheetState$app();
            // The compareAndSet loop retries until the new state is written, so a concurrent
            // change between read and write cannot make the write fail.
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, ((CardEvent.ShowBottomSheet) cardEvent).getState())) {
                    break;
                }
            }
        } else if (cardEvent instanceof CardEvent.MediaLoadingEvent) {
            // Only a LoadedStatus event closes the story, with reason PAGE_ACTION_BUTTON. Every
            // other loading event leaves it open.
            if (((CardEvent.MediaLoadingEvent) cardEvent).getEvent() instanceof LoadedStatus) {
                storyViewModel.getViewModelArgs().close(ClosedReason.PAGE_ACTION_BUTTON);
            }
        } else if (cardEvent instanceof CardEvent.OpenFromStoryAndCloseCurrent) {
            // Finishes the story with reason PAGE_ACTION_BUTTON, passing on the event's pending
            // action together with the default close action.
            storyViewModel.getViewModelArgs().requestFinish(true, ClosedReason.PAGE_ACTION_BUTTON, null, ((CardEvent.OpenFromStoryAndCloseCurrent) cardEvent).getPendingAction(), DefaultCloseActionKt.getDefaultCloseAction());
        }
        return Unit.INSTANCE;
    }
}
