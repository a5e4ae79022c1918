/*
 * Turns each boolean into a player action for a fixed story id and publishes it to the story view
 * model's player action state: Restart when true, Finished when false.
 */
package app.player;

import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerActionDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isRestart;
    /**
     * Set once at construction and copied into each new instance by create, so every published
     * action carries the same id.
     */
    public final String storyId;
    public final StoryViewModel viewModel;

    public PlayerActionDispatcher(String str, StoryViewModel storyPlaybackViewModel, Continuation continuation) {
        super(2, continuation);
        this.storyId = str;
        this.viewModel = storyPlaybackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerActionDispatcher playerActionDispatcher = new PlayerActionDispatcher(this.storyId, this.viewModel, continuation);
        playerActionDispatcher.isRestart = ((Boolean) obj).booleanValue();
        return playerActionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerActionDispatcher) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isRestart;
        String str = this.storyId;
        // Each emission replaces the previous action; for example true then false leaves Finished
        // with the story id as the current value.
        this.viewModel.getPlayerActionState().setValue(z ? new StorytellerPlayerAction.Restart(str) : new StorytellerPlayerAction.Finished(str));
        return Unit.INSTANCE;
    }
}
