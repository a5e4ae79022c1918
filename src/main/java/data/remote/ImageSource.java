package data.remote;

import app.briefings.launcher.OnFailureContinuation;
import app.briefings.launcher.OnSuccessContinuation;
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
    Object decodeImage(@NotNull OnFailureContinuation continuation);

    @NotNull
    AboveFailuresThresholdFlow fetchImage();

    @NotNull
    ContentResolverRetryPolicy imageCache();

    @Nullable
    Object imageLoader(@NotNull OnSuccessContinuation continuation);
}
