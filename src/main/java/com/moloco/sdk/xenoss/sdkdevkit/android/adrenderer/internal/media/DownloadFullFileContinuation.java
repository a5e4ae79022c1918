/*
 * Holds the suspended state of ChunkedMediaDownloaderImpl.downloadFullFile between its suspension
 * points. The downloader, file and response fields keep values alive across a suspension, result
 * carries what a resume delivers, and label records the step to continue from. invokeSuspend
 * re-enters downloadFullFile with this object and passes null for the two other arguments, so the
 * state to resume from travels only here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl", f = "ChunkedMediaDownloader.kt", l = {294, 294}, m = "downloadFullFile")
public final class DownloadFullFileContinuation extends ContinuationImpl {
    public ChunkedMediaDownloaderImpl downloader;
    public File file;
    public app.http.HttpResponse response;
    public Object result;
    public int label;
    // This is the target of the re-entry call, fixed at construction, unlike the mutable
    // downloader field.
    public final ChunkedMediaDownloaderImpl outerDownloader;
    public DownloadFullFileContinuation(ChunkedMediaDownloaderImpl outerDownloader, ContinuationImpl continuation) {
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
        return ChunkedMediaDownloaderImpl.downloadFullFile(this.outerDownloader, null, null, this);
    }
}
