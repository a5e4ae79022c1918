/*
 * Coroutine body that marks the fragment as no longer resumed and sets the story view model's
 * isDisplayed flow to false. create and invoke each build a fresh instance bound to the same
 * fragment. The work runs in one step without suspending and returns Unit.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagerResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryFragment viewModel;

    public PagerResetCollector(Continuation procCont, StoryFragment viewModel) {
        super(2, procCont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PagerResetCollector(continuation, viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        return new PagerResetCollector((Continuation) continuationArg, viewModel).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StoryFragment par = viewModel;
        // The fragment flag is cleared before the flow update, so anything that reacts to
        // isDisplayed already sees isResumed as false.
        par.isResumed = false;

        // getValue on the ViewModelLazy creates the view model on first access and reuses it
        // afterwards.
        StoryViewModel storyViewModel = (StoryViewModel) par.storyPagerViewModel.getValue();
        Boolean displayed = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow isDisplayed = storyViewModel.isDisplayed;
        // A StateFlow does not emit a value equal to its current one, so collectors react only
        // when the flag was true before.
        isDisplayed.setValue(displayed);
        return Unit.INSTANCE;
    }
}
