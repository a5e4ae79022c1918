/*
 * Applies one boolean to the visibility of the StoryViewModel's progress timer. invoke goes
 * through create, which makes a new instance bound to the same view model and stores the boolean
 * in Z$0. It then runs invokeSuspend, which does its work without suspending.
 */
package app.player;

import app.progress.AdsProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HintVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final StoryViewModel viewModel;

    public HintVisibilityUpdater(StoryViewModel storyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storyViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        HintVisibilityUpdater hintVisibilityUpdater = new HintVisibilityUpdater(this.viewModel, continuation);
        // The argument must be a Boolean; anything else throws ClassCastException during unboxing.
        hintVisibilityUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return hintVisibilityUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HintVisibilityUpdater) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        boolean z = this.Z$0;
        AdsProgress adsProgress = this.viewModel.getProgressTimer();
        // Both the plain visible field and visibilityFlow are written, so direct readers and flow
        // collectors see the same value; updating only one would let them disagree.
        adsProgress.visible = z;
        adsProgress.visibilityFlow.setValue(Boolean.valueOf(z));
        return unit;
    }
}
