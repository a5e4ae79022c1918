package app.storyteller4;

import org.jetbrains.annotations.NotNull;

import tx.p0_2;
import tx.r0_2;

/**
 * The channel is built by the factory at construction with arguments 0, 0, null, 6; it is never
 * replaced.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class VideoEventHolder {

    @NotNull
    public final vx.d_2 source;

    @NotNull
    public final p0_2 channel = r0_2.b(0, 0, null, 6);

    public VideoEventHolder(@NotNull vx.d_2 videoScope) {
        this.source = videoScope;
    }
}
