/*
 * Coroutine body that subscribes a PlaybackSession to two state flows of its player, then returns
 * at once. Each flow is collected in its own job launched in the scope passed to create or invoke,
 * so both subscriptions stay active until that scope is cancelled.
 */
package activity;

import app.player.StoryUpdateCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import storyteller.player.StorytellerPlayerImpl;

public final class StoryPageLoader extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope handed to create or invoke; invokeSuspend launches both collections
     * into it.
     */
    public Object value;
    public final PlaybackSession owner;

    public StoryPageLoader(PlaybackSession playbackSession, Continuation continuation) {
        super(2, continuation);
        this.owner = playbackSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoryPageLoader storyPageLoader = new StoryPageLoader(this.owner, continuation);
        storyPageLoader.value = obj;
        return storyPageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoryPageLoader storyPageLoader = new StoryPageLoader(this.owner, (Continuation) obj2);
        storyPageLoader.value = (CoroutineScope) obj;
        return storyPageLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        PlaybackSession playbackSession = this.owner;
        // The player must be a StorytellerPlayerImpl, or this cast fails before either job is
        // launched. Every first-frame state value is handed to a StoryUpdateCoroutine built for
        // the session.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(((StorytellerPlayerImpl) playbackSession.storytellerPlayer).firstFrameStateFlow, new StoryUpdateCoroutine(playbackSession, null, 1)), coroutineScope);
        // Every paused state value runs a PlaybackEventLambda for the same session.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(((StorytellerPlayerImpl) playbackSession.storytellerPlayer).pausedStateFlow, new PlaybackEventLambda(playbackSession, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
