/*
 * Carries the paused state of getDomainResult on VideoRepositoryImpl between suspensions. When the
 * coroutine resumes, invokeSuspend stores the incoming value and calls the method again with
 * itself, so the method continues from where it stopped instead of starting over.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The annotation ties the one suspension point to its source location for debuggers and stack
 * traces.
 */
@DebugMetadata(c = "com.lanvora.lib.data.repository.video.VideoRepositoryImpl", f = "VideoRepositoryImpl.kt", l = {19}, m = "getDomainResult")
public final class DomainResultContinuation extends ContinuationImpl {
    public final VideoRepositoryImpl repository;
    public Object result;
    public int label;

    public DomainResultContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = videoRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the re-entered method can tell
        // it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDomainResult(null, this);
    }
}
