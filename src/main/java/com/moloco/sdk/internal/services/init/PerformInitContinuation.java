/*
 * Keeps the state of InitServiceImpl.performInit across a suspension and re-enters that method
 * when resumed. The recorder config and timing record are kept here so they are still available
 * after the resume.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TimingRecord;
import com.moloco.sdk.acm.recorder.RecorderConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of InitServiceImpl.performInit.
@DebugMetadata(c = "com.moloco.sdk.internal.services.init.InitServiceImpl", f = "InitService.kt", l = {68}, m = "performInit")
public final class PerformInitContinuation extends ContinuationImpl {
    public RecorderConfig recorder;
    public TimingRecord timingRecord;
    public final InitServiceImpl outer;
    public int label;
    public Object result;

    public PerformInitContinuation(InitServiceImpl outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume, following Kotlin's coroutine convention, so
        // performInit reuses this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.performInit(null, null, this);
    }
}
