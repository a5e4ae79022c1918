/*
 * Records a page-view event when given true and does nothing when given false. invoke routes
 * through create, which binds a new instance to the same VideoPageViewModel and stores the flag in
 * Z$0. invokeSuspend then builds three event properties and hands them to the EventSink held in
 * the page holder's current value. The view model must also be a StoryPageStateHolder, since the
 * code casts it to that type.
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

public final class PageViewReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final VideoPageViewModel viewModel;

    public PageViewReporter(VideoPageViewModel videoPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPageViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PageViewReporter pageViewReporter = new PageViewReporter(this.viewModel, continuation);
        pageViewReporter.Z$0 = ((Boolean) obj).booleanValue();
        return pageViewReporter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewReporter) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        if (this.Z$0) {
            Pair[] pairArr = new Pair[3];
            // The cast throws ClassCastException if this VideoPageViewModel is not also a
            // StoryPageStateHolder.
            StoryPageStateHolder storyPageViewModel = (StoryPageStateHolder) this.viewModel;
            EventSink eventSink = (EventSink) ((EventSinkHolder) storyPageViewModel.getPageHolder().getValue());
            Page page = storyPageViewModel.getPage();
            // The 1000L literal makes the product a long: a page duration of 15 is reported as
            // 15000.
            pairArr[0] = new Pair("duration", new Long(page.getDuration() * 1000L));
            pairArr[1] = new Pair("url", page.getUri());
            pairArr[2] = new Pair("timerFlow", storyPageViewModel.getCombinedState());
            // Page, story, the property map and the extras are passed in one call; mapOf keeps the
            // three keys in the order they were given.
            eventSink.track(page, storyPageViewModel.getStory(), kotlin.collections.MapsKt.mapOf(pairArr), storyPageViewModel.getExtras());
        }
        return unit;
    }
}
