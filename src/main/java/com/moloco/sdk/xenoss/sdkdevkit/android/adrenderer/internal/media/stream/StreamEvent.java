package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

/**
 * A media stream event: a chunk received, or a request to write a
 * chunk file with its write result.
 */
public abstract class StreamEvent {

    public static final class ChunkReceived extends StreamEvent {
    }

    public static final class FileWriteResult {
    }

    public static final class FileWriteRequest extends StreamEvent {
        public final File file;
        public final FileWriteResult result;

        public FileWriteRequest(File file, FileWriteResult result) {
            this.file = file;
            this.result = result;
        }
    }
}
