/*
 * Two-argument callback that wraps a chunk file and its write result in a FileWriteRequest, offers
 * it to a send channel and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.channels.SendChannel;

public final class FileStreamInvoker implements Function2 {
    public final SendChannel $fileWriterChannel;

    public FileStreamInvoker(SendChannel fileWriterChannel) {
        this.$fileWriterChannel = fileWriterChannel;
    }

    @Override
    public final Object invoke(Object chunkFile, Object writeResult) {
        // Both casts throw ClassCastException if the caller passes other types.
        File file = (File) chunkFile;
        StreamEvent.FileWriteResult fileWriteResult = (StreamEvent.FileWriteResult) writeResult;
        StreamEvent.FileWriteRequest fileWriteRequest = new StreamEvent.FileWriteRequest(file, fileWriteResult);
        // offer does not suspend, and its result is not checked, so the callback returns at once
        // whether or not the channel took the request.
        this.$fileWriterChannel.offer(fileWriteRequest);
        return Unit.INSTANCE;
    }
}
