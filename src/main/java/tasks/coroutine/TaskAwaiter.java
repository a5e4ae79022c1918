/*
 * Turns a Play services Task into a suspending call. A task that is already complete is answered
 * at once with its exception, a cancellation or its result. Otherwise a cancellable continuation
 * is created, and a TaskContinuation is attached on DirectExecutor to resume it.
 */
package tasks.coroutine;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskAwaiter {
    @Nullable
    public static final Object await(@NotNull Task task, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        try {
            if (task.isComplete()) {
                // The exception is checked before the cancelled flag, so a failure wins over
                // cancellation.
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new TaskContinuation(cancellableContinuation));
            // Gives the coroutine suspension marker while the task is pending, or the value if the
            // listener has already resumed the continuation.
            Object result = cancellableContinuation.getResult();
            return result;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, checked exceptions from the task included,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the task's exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
