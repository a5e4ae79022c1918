/*
 * On every boolean emission, whatever its value, sets the player view model's mute state to false.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetMuteState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerPlayerViewModel viewModel;

    public ResetMuteState(StorytellerPlayerViewModel storytellerPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storytellerPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetMuteState(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        return ((ResetMuteState) create(Boolean.TRUE, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Repeated emissions just write false again, so running this more than once has the same
        // effect as running it once.
        this.viewModel.isMuted.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
