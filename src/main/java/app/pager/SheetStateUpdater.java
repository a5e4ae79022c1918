/*
 * Sets the sheet state to a ShareAction or to null. An action is built only when the enabled field
 * is true and enabledState holds true; it uses the icon of the fragment's resolved player theme
 * and a PageActionLambda bound to the fragment with argument 1. invoke runs through create, so
 * each call uses a fresh instance with the same captured values.
 */
package app.pager;

import androidx.compose.runtime.MutableState;

import app.player.PageActionLambda;
import app.ui.playeractions.ShareAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction, unlike enabledState, which is read anew each time the body runs.
     */
    public final boolean enabled;
    public final StoryFragment viewModel;
    public final MutableState enabledState;
    public final MutableState sheetState;

    public SheetStateUpdater(boolean enabled, StoryFragment viewModel, MutableState enabledState, MutableState sheetState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
        this.sheetState = sheetState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetStateUpdater(this.enabled, this.viewModel, this.enabledState, this.sheetState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ShareAction shareAction;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            StoryFragment.Companion.getClass();
            if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                StoryFragment viewModel = this.viewModel;
                // resolveTheme is called on every run, so a changed theme gives a new icon on the
                // next update.
                shareAction = new ShareAction(viewModel.resolveTheme().playerTheme.actions.icon, new PageActionLambda(viewModel, 1));
            } else {
                shareAction = null;
            }
        } else {
            shareAction = null;
        }
        StoryFragment.Companion.getClass();
        // Null is written as well, which clears an action set by an earlier run.
        this.sheetState.setValue(shareAction);
        return Unit.INSTANCE;
    }
}
