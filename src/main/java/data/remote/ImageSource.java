package data.remote;

import kotlin.coroutines.Continuation;

import app.briefings4.AboveFailuresThresholdFlow;
import briefing.ContentResolverRetryPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image access. Decode and fetch are suspending, while the load flow and cache are
 * returned directly.
 */
public interface ImageSource {
    @Nullable
    Object decodeImage(@NotNull Continuation continuation);

    @NotNull
    AboveFailuresThresholdFlow imageLoader();

    @NotNull
    ContentResolverRetryPolicy imageCache();

    @Nullable
    Object fetchImage(@NotNull Continuation continuation);
}
