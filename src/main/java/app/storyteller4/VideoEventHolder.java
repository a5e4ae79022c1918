/*
 * Pairs a coroutine scope with a MutableSharedFlow that has no replay and no extra buffer, so emit
 * suspends until every current subscriber has taken the value, and a value emitted with no
 * subscribers is dropped.
 */
package app.storyteller4;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class VideoEventHolder {

    @NotNull
    public final kotlinx.coroutines.CoroutineScope source;

    @NotNull
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public VideoEventHolder(@NotNull kotlinx.coroutines.CoroutineScope videoScope) {
        this.source = videoScope;
    }
}
