/*
 * Reacts to page-loading events on behalf of a StoryAnalyticsTracker. A ValidStoryChangeRequest
 * replaces the tracker's pageState with a context for the new story, taking the current page from
 * that story's StoryData. BeforeFirst and AfterLast report tracking events for the page context
 * currently held, picking which ones by their OpenedReason. A null pageState, a missing context or
 * a placeholder context makes these events do nothing, and any other event type only returns Unit.
 */
package activity;

import app.page.loading.AfterLast;
import app.page.loading.BeforeFirst;
import app.page.loading.BooleanCheck;
import app.page.loading.StoryData;
import app.page.loading.ValidStoryChangeRequest;
import com.torsano.domain.entities.ClosedReason;
import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.pages.Page;
import com.torsano.domain.entities.stories.Story;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoryEventHandler extends SuspendLambda implements Function2 {
    /**
     * The event being handled; create or invoke set it before invokeSuspend reads it.
     */
    public Object event;
    public final StoryAnalyticsTracker owner;

    public StoryEventHandler(StoryAnalyticsTracker storyAnalyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.owner = storyAnalyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoryEventHandler storyEventHandler = new StoryEventHandler(this.owner, continuation);
        storyEventHandler.event = obj;
        return storyEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoryEventHandler storyEventHandler = new StoryEventHandler(this.owner, (Continuation) obj2);
        // The argument must be a BooleanCheck; subtypes other than the three checked below fall
        // through to the final return.
        storyEventHandler.event = (BooleanCheck) obj;
        return storyEventHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StoryData.Companion companion;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BooleanCheck booleanCheck = (BooleanCheck) this.event;
        if (booleanCheck instanceof ValidStoryChangeRequest) {
            ValidStoryChangeRequest validStoryChangeRequest = (ValidStoryChangeRequest) booleanCheck;
            Story story = validStoryChangeRequest.story;
            StoryAnalyticsTracker storyAnalyticsTracker = this.owner;
            MutableStateFlow pageState = storyAnalyticsTracker.pageState;
            if (pageState != null) {
                // Looks up the stored data by story id; if none is recorded, the default is used,
                // so a story seen for the first time still gets a context.
                StoryData storyData = (StoryData) storyAnalyticsTracker.storyState.storyDataById.get(story.getId());
                if (storyData == null) {
                    companion = StoryData.Companion;
                    companion.getClass();
                    storyData = StoryData.DEFAULT;
                }
                pageState.setValue(new StoryPageContext(story, (Page) storyData.currentPage.getValue(), validStoryChangeRequest.openedReason));
            }
        } else if (booleanCheck instanceof BeforeFirst) {
            OpenedReason openedReason = ((BeforeFirst) booleanCheck).openedReason;
            StoryAnalyticsTracker storyAnalyticsTracker2 = this.owner;
            MutableStateFlow pageState = storyAnalyticsTracker2.pageState;
            StoryPageContext storyPageContext = pageState != null ? (StoryPageContext) pageState.getValue() : null;
            // A placeholder context has nothing real to report, so no events are sent for it.
            if (storyPageContext != null && !storyPageContext.isPlaceholder) {
                // TAP reports both a previous page and a previous story, SWIPE only a previous
                // story and auto playback neither; every reason, including ones not listed, then
                // reports dismissal with GESTURE_FIRST.
                switch (openedReason) {
                    case TAP:
                        storyAnalyticsTracker2.trackPreviousPage(storyPageContext);
                        storyAnalyticsTracker2.trackPreviousStory(storyPageContext);
                        break;
                    case SWIPE:
                        storyAnalyticsTracker2.trackPreviousStory(storyPageContext);
                        break;
                    case STORY_AUTO_PLAYBACK:
                        break;
                }
                storyAnalyticsTracker2.trackStoryDismissed(storyPageContext, ClosedReason.GESTURE_FIRST.getSerializedValue());
            }
        } else if (booleanCheck instanceof AfterLast) {
            OpenedReason openedReason2 = ((AfterLast) booleanCheck).openedReason;
            StoryAnalyticsTracker storyAnalyticsTracker3 = this.owner;
            MutableStateFlow pageState = storyAnalyticsTracker3.pageState;
            StoryPageContext storyPageContext2 = pageState != null ? (StoryPageContext) pageState.getValue() : null;
            if (storyPageContext2 != null && !storyPageContext2.isPlaceholder) {
                // Auto playback counts the page as completed and closes with COMPLETED_LAST; TAP
                // counts page and story as skipped and closes with SKIPPED_LAST; SWIPE counts only
                // the story as skipped and closes with GESTURE_LAST. Any other reason reports
                // nothing.
                switch (openedReason2) {
                    case STORY_AUTO_PLAYBACK:
                        storyAnalyticsTracker3.trackPageCompleted(storyPageContext2);
                        storyAnalyticsTracker3.trackStoryDismissed(storyPageContext2, ClosedReason.COMPLETED_LAST.getSerializedValue());
                        break;
                    case TAP:
                        storyAnalyticsTracker3.trackPageSkipped(storyPageContext2);
                        storyAnalyticsTracker3.trackStorySkipped(storyPageContext2);
                        storyAnalyticsTracker3.trackStoryDismissed(storyPageContext2, ClosedReason.SKIPPED_LAST.getSerializedValue());
                        break;
                    case SWIPE:
                        storyAnalyticsTracker3.trackStorySkipped(storyPageContext2);
                        storyAnalyticsTracker3.trackStoryDismissed(storyPageContext2, ClosedReason.GESTURE_LAST.getSerializedValue());
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
