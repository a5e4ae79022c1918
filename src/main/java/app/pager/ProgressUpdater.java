/*
 * Pushes each PageProgressUpdate into the progress bar of the fragment's view binding. create
 * stores the update in progressState for a later run, while invoke does the same and runs it at
 * once. The update is skipped when the binding or its progress bar is null, for example when no
 * view is bound. No suspension happens and the result is always Unit.
 */
package app.pager;

import com.torsano.ui.pager.progress.StoryProgressBar;
import app.storyteller.bindings.BottomSheetViews;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the update handed to create or invoke; invokeSuspend casts it back to
     * PageProgressUpdate.
     */
    public Object progressState;

    public final StoryFragment viewModel;

    public ProgressUpdater(Continuation continuation, StoryFragment viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressUpdater updater = new ProgressUpdater(continuation, this.viewModel);
        updater.progressState = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        PageProgressUpdate update = (PageProgressUpdate) value;
        Continuation continuation = (Continuation) continuationArg;
        ProgressUpdater updater = new ProgressUpdater(continuation, this.viewModel);
        updater.progressState = update;
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object progressData) {
        // The parameter is the coroutine's resume value, Unit when started through invoke, not the
        // progress update, which comes from the field.
        ResultKt.throwOnFailure(progressData);
        PageProgressUpdate progress = (PageProgressUpdate) this.progressState;
        BottomSheetViews views = viewModel.getViewBinding$app();
        StoryProgressBar progressBar;
        if (views != null) {
            progressBar = views.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            // The fraction is passed through unchanged; this code applies no range check.
            progressBar.setProgress(progress.fraction);
        }

        return Unit.INSTANCE;
    }
}
