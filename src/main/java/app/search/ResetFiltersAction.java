/*
 * Suspend block triggered with Unit that puts a search fragment's view model back into a cleared
 * state. It gives four Boolean state holders on the view model the value false, then calls the
 * fragment's onStateReset. invoke makes a fresh instance per trigger bound to the same fragment.
 */
package app.search;

import com.torsano.ui.search.SearchFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFiltersAction extends SuspendLambda implements Function2 {
    public final SearchFragment fragment;

    public ResetFiltersAction(SearchFragment searchFragment, Continuation continuation) {
        this.fragment = searchFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the fragment is carried over.
        return new ResetFiltersAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        return ((ResetFiltersAction) create(unit, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(invokeSuspend);
        ((SearchViewModel) this.fragment.viewModel$delegate.getValue()).isEmpty.m(null, Boolean.FALSE);
        ((SearchViewModel) this.fragment.viewModel$delegate.getValue()).isSearching.m(null, Boolean.FALSE);
        ((SearchViewModel) this.fragment.viewModel$delegate.getValue()).showNoResults.m(null, Boolean.FALSE);
        ((SearchViewModel) this.fragment.viewModel$delegate.getValue()).isLoadingMore.m(null, Boolean.FALSE);
        // Runs only after all four holders have been given false.
        this.fragment.onStateReset();
        return Unit.INSTANCE;
    }
}
