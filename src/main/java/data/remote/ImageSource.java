package data.remote;

import kotlin.coroutines.Continuation;

import app.briefings4.AboveFailuresThresholdFlow;
import briefing.ContentResolverRetryPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image access. Decode and load take distinct continuation types, while fetch and cache are
 * returned directly.
 */
public interface ImageSource {
    @Nullable
    Object decodeImage(@NotNull Continuation continuation);

    @NotNull
    AboveFailuresThresholdFlow fetchImage();

    @NotNull
    ContentResolverRetryPolicy imageCache();

    @Nullable
    Object imageLoader(@NotNull Continuation continuation);
}
