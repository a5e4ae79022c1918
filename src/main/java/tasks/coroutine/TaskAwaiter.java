package tasks.coroutine;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import Ow.CoroutineSingletons;

import qx.l_2;

public final class TaskAwaiter {
    /**
     * Returns at once for a finished task; otherwise it suspends until the task completes.
     */
    @Nullable
    public static final Object await(@NotNull Task task, @NotNull Pw.c_2 continuation) {
        try {
            // Fast path: a finished task yields its exception, cancellation or result without
            // suspending, checked in that order.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            l_2 cancellableContinuation = new l_2(1, Ow.c_2.b(continuation));
            cancellableContinuation.s();
            // With the direct executor, the listener runs on whichever thread completes the task.
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new TaskContinuation(cancellableContinuation));
            Object result = cancellableContinuation.r();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable throwable) {
            // Rethrows unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the task's exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
