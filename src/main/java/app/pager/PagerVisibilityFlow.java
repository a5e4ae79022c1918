/*
 * Combines the pager visible flag with the loading flag into one shown flag. The result is true
 * when the pager is visible and the fragment's resolved theme has tiles enabled. In every other
 * case it equals the loading flag. invoke builds a fresh instance per pair and runs it at once.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PagerVisibilityFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean pagerVisible;
    public boolean loading;

    public final StoryFragment viewModel;

    public PagerVisibilityFlow(Continuation continuation, StoryFragment viewModel) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object visibleArg, Object loadingArg, Object continuationArg) {
        PagerVisibilityFlow flow = new PagerVisibilityFlow((Continuation) continuationArg, this.viewModel);
        flow.pagerVisible = ((Boolean) visibleArg).booleanValue();
        flow.loading = ((Boolean) loadingArg).booleanValue();
        return flow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean visible = this.pagerVisible;
        boolean isLoading = this.loading;
        boolean shown;
        if (visible) {
            PagerDefaults companion = StoryFragment.Companion;
            // The theme is resolved only when the pager is visible.
            if (this.viewModel.resolveTheme().tiles.enabled) {
                shown = true;
                return shown;
            }
        }

        // Example: visible with tiles off and loading false gives false, and not visible with
        // loading true gives true.
        shown = isLoading;
        return shown;
    }
}
