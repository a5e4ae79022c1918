package tasks.coroutine;

import Iw.ResultKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import qx.l_2;

public final class TaskContinuation implements OnCompleteListener {

    public final Object continuation;

    public TaskContinuation(Object continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        // An exception takes precedence over cancellation and resumes as a failure result.
        Exception exception = task.getException();
        l_2 cancellableContinuation = (l_2) this.continuation;
        if (exception != null) {
            cancellableContinuation.resumeWith(ResultKt.a(exception));
            return;
        }
        // Cancellation without an exception takes its own path, separate from a normal result.
        if (task.isCanceled()) {
            cancellableContinuation.b(null);
        } else {
            cancellableContinuation.resumeWith(task.getResult());
        }
    }
}
