/*
 * Holds the latest stream event and exposes a callback-based flow of stream state. updateState
 * records each received chunk and forwards it to the chunk listener when one is set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.FlowKt;

public final class StreamStateHolder implements StreamState {

    @NotNull
    public final kotlinx.coroutines.flow.Flow _state;

    @Nullable
    public StreamEventInvoker chunkListener;

    @Nullable
    public FileStreamInvoker fileWriter;

    @Nullable
    public Vo.c_2 listener;

    /**
     * Starts as the FileWriteRequest passed in and is replaced by each chunk event.
     */
    @NotNull
    public StreamEvent state;

    public StreamStateHolder(@NotNull StreamEvent.FileWriteRequest state) {
        this.state = state;
        // callbackFlow is cold, so StreamStateCollector, given this holder, runs only when _state
        // is collected.
        this._state = FlowKt.callbackFlow(new StreamStateCollector(this, null));
    }

    public final void updateState(@NotNull StreamEvent.ChunkReceived chunkEvent) {
        this.state = chunkEvent;
        // The listener is read once into a local, so a reset to null between the check and the
        // call cannot cause a NullPointerException.
        StreamEventInvoker streamEventInvoker = this.chunkListener;
        if (streamEventInvoker != null) {
            streamEventInvoker.invoke(chunkEvent);
        }
    }
}
