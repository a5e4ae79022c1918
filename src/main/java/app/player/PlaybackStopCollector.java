/*
 * A suspend lambda that ignores its emitted value and reports the owner's story id and page id to
 * the story manager as viewed. PlaybackResetCollector attaches it with onEach to a one-shot flow,
 * so there it runs once after the refresh wait ends.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Navigates to the view model's story page.
 */
public final class PlaybackStopCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryPageStateHolder owner;

    public PlaybackStopCollector(StoryPageStateHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value goes to create but is not kept; each run depends only on the owner.
        return ((PlaybackStopCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackStopCollector(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StoryPageStateHolder vm = owner;
        vm.getStoryManager$app().onPageViewed(vm.getStoryId(), vm.getPageId());
        return Unit.INSTANCE;
    }
}
