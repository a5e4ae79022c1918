/*
 * Tracks a page view for a StoryViewModel when given true, and after tracking clears the player's
 * subtitle URL. invoke calls create, which makes a new instance carrying the same view model and
 * StorytellerPlayerBase and stores the flag in Z$0. It then runs invokeSuspend straight away.
 * Given false, it returns Unit with no side effects.
 */
package app.player;

import activity.EventSink;
import activity.EventSinkHolder;
import com.torsano.domain.entities.pages.Page;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storyteller.player.StorytellerPlayerBase;

public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final StoryViewModel viewModel;
    /**
     * Player whose subtitle URL is reset to null after each tracked view.
     */
    public final StorytellerPlayerBase completion;

    public PageViewTracker(StoryViewModel storyViewModel, StorytellerPlayerBase playerBase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storyViewModel;
        this.completion = playerBase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PageViewTracker pageViewTracker = new PageViewTracker(this.viewModel, this.completion, continuation);
        pageViewTracker.Z$0 = ((Boolean) obj).booleanValue();
        return pageViewTracker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewTracker) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        if (this.Z$0) {
            Pair[] pairArr = new Pair[3];
            // The view model is cast to StoryPageStateHolder to get the page, story, extras and
            // event sink; any other type throws ClassCastException.
            StoryPageStateHolder storyPageViewModel = (StoryPageStateHolder) this.viewModel;
            EventSink eventSink = (EventSink) ((EventSinkHolder) storyPageViewModel.getPageHolder().getValue());
            Page page = storyPageViewModel.getPage();
            // Duration is sent multiplied by 1000 as a long: a page duration of 8 becomes 8000.
            pairArr[0] = new Pair("duration", new Long(page.getDuration() * 1000L));
            pairArr[1] = new Pair("url", page.getUri());
            pairArr[2] = new Pair("timerFlow", storyPageViewModel.getCombinedState());
            eventSink.track(page, storyPageViewModel.getStory(), kotlin.collections.MapsKt.mapOf(pairArr), storyPageViewModel.getExtras());
            // The subtitle URL is reset only after track returns, so an exception thrown by track
            // leaves it unchanged.
            this.completion.setSubtitleUrl(null);
        }
        return unit;
    }
}
