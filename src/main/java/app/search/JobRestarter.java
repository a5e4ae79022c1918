/*
 * Suspend block run for each query value that starts a new LoadCategoriesCoroutine in the view
 * model's scope. The new job becomes the view model's searchJob, and the job that held that slot
 * before is cancelled. The query passed to invoke is not used; the coroutine is given queryText as
 * read from the view model.
 */
package app.search;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class JobRestarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public JobRestarter(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped, and the copy keeps only the view model.
        return new JobRestarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence query = (CharSequence) obj;
        return ((JobRestarter) create(query, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.viewModel.queryText.getValue();
        // The new job is launched before the old one is cancelled. DEFAULT start schedules it at
        // once in the view model's scope, which ends with the view model.
        Job job = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCategoriesCoroutine(this.viewModel, charSequence));
        // Replace the running search job with the new one
        Job searchJob = this.viewModel.searchJob;
        // searchJob is null on the first run, when there is nothing to cancel.
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        this.viewModel.searchJob = job;
        return Unit.INSTANCE;
    }
}
