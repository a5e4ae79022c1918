package app.di2;

import app.coroutines.ExceptionHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DispatchException;

public final class ContinuationResumer implements ExceptionHandler {

    /**
     * Fails the continuation, then rethrows the cause to the caller.
     */
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            Throwable th2 = (Throwable)th;
            // An DispatchException is unwrapped to its i field so the continuation sees the inner cause.
            Throwable cause = th2 instanceof DispatchException ? ((DispatchException)th2).getCause() : th2;
            continuation.resumeWith(ResultKt.createFailure(cause));
            Throwable th3 = cause;
            // Rethrown after resuming, so the caller also observes the failure.
            throw th3;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked cause escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
