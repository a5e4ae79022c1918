/*
 * Combines an enabled flag with the current player state and, once a state exists, unmutes the
 * player view model and, when enabled, switches it to fullscreen.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import storyteller.player.PlayerState;

public final class PlaybackFlagsUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public PlayerState state;
    public final StorytellerPlayerViewModel viewModel;

    public PlaybackFlagsUpdater(StorytellerPlayerViewModel storytellerPlayerViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = storytellerPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        PlaybackFlagsUpdater playbackFlagsUpdater = new PlaybackFlagsUpdater(this.viewModel, (Continuation) obj3);
        playbackFlagsUpdater.enabled = zBooleanValue;
        playbackFlagsUpdater.state = (PlayerState) obj2;
        return playbackFlagsUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        // A null player state ends the run before either value is written, so nothing changes
        // until a state arrives.
        if (this.state == null) {
            return Unit.INSTANCE;
        }
        StorytellerPlayerViewModel storytellerPlayerViewModel = this.viewModel;
        // Mute is cleared on every non-null state regardless of the flag.
        storytellerPlayerViewModel.isMuted.setValue(Boolean.FALSE);
        // Fullscreen is only ever set to true here; a false flag leaves its current value in
        // place.
        if (z) {
            storytellerPlayerViewModel.isFullscreen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
