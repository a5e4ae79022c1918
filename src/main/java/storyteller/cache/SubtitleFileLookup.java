/*
 * Coroutine body that looks up a cached subtitle file by name: it ensures the cache subdirectory
 * exists, then returns the file's absolute path when the file exists and is non-empty, otherwise
 * null. create copies the captured holder and file name into a fresh instance bound to a new
 * continuation and scope, and invoke runs that copy's body. Any exception during the lookup is
 * captured and mapped to null.
 */
package storyteller.cache;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class SubtitleFileLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ContextHolder holder;
    public final String fileName;

    public SubtitleFileLookup(ContextHolder contextHolder, String fileName, Continuation continuation) {
        super(2, continuation);
        this.holder = contextHolder;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SubtitleFileLookup subtitleFileLookup = new SubtitleFileLookup(this.holder, this.fileName, continuation);
        subtitleFileLookup.scope = scope;
        return subtitleFileLookup;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleFileLookup) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failureOf;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ContextHolder contextHolder = this.holder;
        String str = this.fileName;
        try {
            File file = new File(contextHolder.context.getCacheDir(), "storyteller_subtitle_cache");
            if (!file.exists()) {
                // The directory is created even when the file is absent; a failed mkdirs is not
                // checked and simply leads to a null result.
                file.mkdirs();
            }
            File file2 = new File(file, str);
            failureOf = (!file2.exists() || file2.length() <= 0) ? null : file2.getAbsolutePath();
        } catch (Throwable th) {
            failureOf = ResultKt.createFailure(th);
        }
        return failureOf instanceof Result.Failure ? null : failureOf;
    }
}
