/*
 * A collector step run for each Page emission that resets the story view model's display state. It
 * sets the isDisplayed flow to false and then marks the model as not started. The page value
 * itself is ignored: create builds a fresh instance bound to the same view model, and invoke runs
 * it straight away.
 */
package app.pager;

import com.torsano.domain.entities.pages.Page;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageStateResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryViewModel viewModel;

    public PageStateResetCollector(StoryViewModel storyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageStateResetCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageStateResetCollector pageStateResetCollector = (PageStateResetCollector) create((Page) obj, (Continuation) obj2);
        return pageStateResetCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoryViewModel storyViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = storyViewModel.isDisplayed();
        Boolean bool = Boolean.FALSE;
        // isDisplayed becomes false before setStarted runs, so collectors of the flow see the
        // reset first.
        mutableStateFlow.setValue(bool);
        storyViewModel.setStarted(false);
        return Unit.INSTANCE;
    }
}
