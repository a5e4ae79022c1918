/*
 * Completion listener that resumes a waiting coroutine. A failed task resumes it with that
 * exception, a cancelled task cancels it, and otherwise it resumes with the task result. The
 * stored continuation must be a CancellableContinuationImpl, because onComplete casts it.
 */
package tasks.coroutine;

import kotlin.ResultKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskContinuation implements OnCompleteListener {

    public final Object continuation;

    public TaskContinuation(Object continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuationImpl cancellableContinuation = (CancellableContinuationImpl) this.continuation;
        if (exception != null) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
            return;
        }
        if (task.isCanceled()) {
            cancellableContinuation.cancel(null);
        } else {
            cancellableContinuation.resumeWith(task.getResult());
        }
    }
}
