/*
 * Suspend block, run with a Boolean that create stores as active. It updates two view-model state
 * flows from that flag and from the current lastQuery text. invoke makes a fresh copy per value,
 * so each run reads only its own flag. Nothing is returned but Unit.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmptyQueryObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;
    public final SearchViewModel viewModel;

    public EmptyQueryObserver(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyQueryObserver emptyQueryObserver = new EmptyQueryObserver(this.viewModel, continuation);
        emptyQueryObserver.active = ((Boolean) obj).booleanValue();
        return emptyQueryObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyQueryObserver) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean active = this.active;
        // lastQuery is read when the block runs, not when it was created; a null value would throw
        // here.
        boolean queryEmpty = ((CharSequence) this.viewModel.lastQuery.getValue()).length() == 0;
        Boolean selection = null;
        // With an empty query, selectedSuggestion becomes null; otherwise it mirrors active.
        if (!queryEmpty) {
            selection = Boolean.valueOf(active);
        }
        this.viewModel.selectedSuggestion.setValue(selection);
        MutableStateFlow mutableStateFlow = this.viewModel.isSearchOpen;
        // isSearchOpen is true only when active is false and the query is non-empty. For example,
        // query "ab" with active false gives selectedSuggestion FALSE and isSearchOpen TRUE.
        Boolean open = Boolean.valueOf(!active && !queryEmpty);
        mutableStateFlow.setValue(open);
        return Unit.INSTANCE;
    }
}
