/*
 * Bridges a Lottie result listener to a coroutine: each result passed to onResult resumes the held
 * continuation with that value, and any result arriving after the continuation has completed is
 * dropped rather than resuming it twice.
 */
package app.lottie.compose;

import com.airbnb.lottie.LottieListener;

import kotlinx.coroutines.CancellableContinuation;

public final class CompositionResultCallback<T> implements LottieListener {
    public final CancellableContinuation continuation;

    public CompositionResultCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResult(Object obj) {
        CancellableContinuation e = this.continuation;
        if (!e.isCompleted()) {
            e.resumeWith(obj);
        }
    }
}
