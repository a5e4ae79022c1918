/*
 * Holds the suspended state of ChunkedMediaDownloaderImpl.writeChunkToFile between its two
 * suspension points. The downloader, file and byte read channel fields keep values alive across a
 * suspension, result carries what a resume delivers, and label records where to continue.
 * invokeSuspend re-enters writeChunkToFile with this object and passes null for the two other
 * arguments, so the resume state comes only from here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl", f = "ChunkedMediaDownloader.kt", l = {276, 278}, m = "writeChunkToFile")
public final class WriteChunkToFileContinuation extends ContinuationImpl {
    public ChunkedMediaDownloaderImpl downloader;
    public File file;
    public io.ktor.utils.io.ByteReadChannel channel;
    public Object result;
    public int label;
    // This is the target of the re-entry call, fixed at construction, unlike the mutable
    // downloader field.
    public final ChunkedMediaDownloaderImpl outerDownloader;
    public WriteChunkToFileContinuation(ChunkedMediaDownloaderImpl outerDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.outerDownloader = outerDownloader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stored before re-entry so the resumed function can read the value or failure it was
        // resumed with.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ChunkedMediaDownloaderImpl.writeChunkToFile(this.outerDownloader, null, null, this);
    }
}
