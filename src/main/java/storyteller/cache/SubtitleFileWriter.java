/*
 * Coroutine body that stores subtitle data from an InputStream in the cache subdirectory under the
 * given name and returns the file's absolute path, or null on any failure. It reuses an existing
 * non-empty file and writes only when the file is missing or empty. create copies the holder, name
 * and stream into a new instance bound to the new continuation, and invoke runs it.
 */
package storyteller.cache;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

public final class SubtitleFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ContextHolder holder;
    public final String fileName;
    public final InputStream stream;

    public SubtitleFileWriter(ContextHolder contextHolder, String fileName, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.holder = contextHolder;
        this.fileName = fileName;
        this.stream = inputStream;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SubtitleFileWriter subtitleFileWriter = new SubtitleFileWriter(this.holder, this.fileName, this.stream, continuation);
        subtitleFileWriter.scope = scope;
        return subtitleFileWriter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleFileWriter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failureOf;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ContextHolder contextHolder = this.holder;
        String str = this.fileName;
        InputStream inputStream = this.stream;
        try {
            File file = new File(contextHolder.context.getCacheDir(), "storyteller_subtitle_cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, str);
            // When a non-empty file already exists the stream is not read, and this code never
            // closes the passed stream in either case, so the caller owns it.
            if (!file2.exists() || file2.length() <= 0) {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    // Copies with an 8192-byte buffer until the stream ends; an empty stream
                    // leaves a zero-length file that later lookups treat as missing and this
                    // writer will overwrite.
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        // On a copy failure the output is closed, with any close error attached as
                        // suppressed to the original, and the partial file is deleted before
                        // rethrowing to the outer catch, which yields null.
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th2);
                        file2.delete();
                        throw th3;
                    }
                }
                fileOutputStream.close();
            }
            failureOf = file2.getAbsolutePath();
        } catch (Throwable th4) {
            failureOf = ResultKt.createFailure(th4);
        }
        return failureOf instanceof Result.Failure ? null : failureOf;
    }
}
