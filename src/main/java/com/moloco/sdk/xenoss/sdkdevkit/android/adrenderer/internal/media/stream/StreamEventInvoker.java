package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sx.C_2;

public final class StreamEventInvoker implements Function1 {
    public final C_2 $chunkChannel;

    public StreamEventInvoker(C_2 chunkChannel) {
        this.$chunkChannel = chunkChannel;
    }

    @Override
    public final Object invoke(Object event) {
        StreamEvent.ChunkReceived chunkReceived = (StreamEvent.ChunkReceived) event;
        this.$chunkChannel.j(chunkReceived);
        return Unit.INSTANCE;
    }
}
