/*
 * Suspend function of a Boolean that shows or hides the sheet view of a StoryFragment's bottom
 * sheet binding: true makes it VISIBLE (0), false makes it GONE (8). When the binding or its sheet
 * view is null nothing changes, and the body never suspends.
 */
package app.pager;

import android.view.View;

import app.storyteller.bindings.BottomSheetViews;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryFragment viewModel;
    /**
     * The flag being applied, copied from the argument by create or invoke.
     */
    public boolean visible;

    public ProgressVisibilityUpdater(Continuation continuation, StoryFragment storyFragment) {
        super(2, continuation);
        this.viewModel = storyFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressVisibilityUpdater progressVisibilityUpdater = new ProgressVisibilityUpdater(continuation, this.viewModel);
        progressVisibilityUpdater.visible = ((Boolean) obj).booleanValue();
        return progressVisibilityUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        ProgressVisibilityUpdater progressVisibilityUpdater = new ProgressVisibilityUpdater((Continuation) obj2, this.viewModel);
        progressVisibilityUpdater.visible = ((Boolean) obj).booleanValue();
        return progressVisibilityUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        BottomSheetViews bottomSheetViews = this.viewModel.viewBinding;
        // The binding is read each time the body runs, not when the lambda is built.
        View viewTryGetSheetView = bottomSheetViews != null ? bottomSheetViews.sheetView : null;
        if (viewTryGetSheetView != null) {
            viewTryGetSheetView.setVisibility(z ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
