/*
 * On each Unit emission, advances the story to its next page with the auto-playback reason, but
 * only if the view model's can-play flow currently holds true.
 */
package app.player;

import com.torsano.domain.entities.OpenedReason;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoryAutoPlaybackCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerPlayerViewModel viewModel;

    public StoryAutoPlaybackCheck(StorytellerPlayerViewModel storytellerPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storytellerPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoryAutoPlaybackCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        return new StoryAutoPlaybackCheck(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoryPageStateHolder storyPageViewModel = this.viewModel;
        // The flow's current value is read once per run, so an emission that arrives while
        // playback is not allowed is dropped rather than deferred.
        if (((Boolean) storyPageViewModel.getCanPlayFlow().getValue()).booleanValue()) {
            storyPageViewModel.getStoryConfig$app().goToNextPage(OpenedReason.STORY_AUTO_PLAYBACK);
        }
        return Unit.INSTANCE;
    }
}
