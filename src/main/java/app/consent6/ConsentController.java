/*
 * Contract for a consent component: it is initialized with a context, an environment string and a
 * callback, given a CCPA consent callback and an error logger, and can update the analytics and
 * ads flags or dismiss.
 */
package app.consent6;

import android.content.Context;

import app.logging.ErrorLogFunction;
import consent.ConsentState;
import app.init.InitializationCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ConsentController {
    void dismiss();

    void updateConsent(boolean analytics, boolean ads);

    void initialize2(@NotNull Context context, @NotNull String env, @NotNull InitializationCallback callback);

    /**
     * The Boolean result arrives through $completion; the returned Object may be the coroutine
     * suspension marker instead.
     */
    @Nullable
    Object loadConfig(@NotNull Continuation<? super @NotNull Boolean> $completion);

    void setCallback(@NotNull ConsentState.CCPAConsent callback);

    void setListener(@NotNull ErrorLogFunction logger);
}
