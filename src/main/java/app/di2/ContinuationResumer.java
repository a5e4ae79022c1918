package app.di2;

import app.coroutines.ExceptionHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import qx.X_2;

public final class ContinuationResumer implements ExceptionHandler {

    /**
     * Fails the continuation, then rethrows the cause to the caller.
     */
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            Throwable th2 = (Throwable)th;
            // An X_2 is unwrapped to its i field so the continuation sees the inner cause.
            Throwable cause = th2 instanceof X_2 ? ((X_2)th2).i : th2;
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
