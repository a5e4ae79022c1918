/*
 * Reacts to a pair of boolean flags by writing two states on the owning
 * StorytellerPlayerViewModel. invoke builds a fresh instance bound to the same owner, stores the
 * flags in Z$0 and Z$1 and runs invokeSuspend immediately. PlayerLoadingCoordinator combines the
 * player's paused flag (first) with its first-frame-rendered flag (second) through it.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BufferingStateUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;
    public final StorytellerPlayerViewModel owner;

    public BufferingStateUpdater(StorytellerPlayerViewModel playerViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        BufferingStateUpdater bufferingStateUpdater = new BufferingStateUpdater(this.owner, continuation);
        bufferingStateUpdater.Z$0 = booleanValue;
        bufferingStateUpdater.Z$1 = booleanValue2;
        return bufferingStateUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        StorytellerPlayerViewModel playerViewModel = this.owner;
        // If either flag is true, isFullscreen is forced to false; with both false it keeps its
        // previous value.
        if (this.Z$1 || z) {
            playerViewModel.isFullscreen.setValue(Boolean.FALSE);
        }
        // isMuted is true only when Z$0 holds and Z$1 does not: (true, false) gives true, (true,
        // true) gives false.
        playerViewModel.isMuted.setValue(Boolean.valueOf(z && !this.Z$1));
        return Unit.INSTANCE;
    }
}
