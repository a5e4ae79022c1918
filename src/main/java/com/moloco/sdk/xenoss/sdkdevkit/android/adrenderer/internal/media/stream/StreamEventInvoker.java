/*
 * One-argument callback that offers each ChunkReceived event to a send channel without suspending
 * and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

public final class StreamEventInvoker implements Function1 {
    public final SendChannel $chunkChannel;

    public StreamEventInvoker(SendChannel chunkChannel) {
        this.$chunkChannel = chunkChannel;
    }

    @Override
    public final Object invoke(Object event) {
        // Any argument other than a ChunkReceived throws ClassCastException here.
        StreamEvent.ChunkReceived chunkReceived = (StreamEvent.ChunkReceived) event;
        this.$chunkChannel.offer(chunkReceived);
        return Unit.INSTANCE;
    }
}
