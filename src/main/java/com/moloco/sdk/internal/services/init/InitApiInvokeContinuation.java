/*
 * Keeps the state of InitCoordinator.invoke between suspensions and calls back into it on resume.
 * The fields hold the config source, mediation, request, time source, timing record and recorder
 * the method uses after each resume, and label marks which suspension point it reached.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TimingRecord;
import com.moloco.sdk.acm.recorder.AccountAnalytics;
import com.moloco.sdk.internal.services.TimeSource;
import com.moloco.sdk.internal.services.ConfigSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of InitCoordinator.invoke.
@DebugMetadata(c = "com.moloco.sdk.internal.services.init.InitApiImpl", f = "InitApi.kt", l = {67, 153, 95}, m = "invoke")
public final class InitApiInvokeContinuation extends ContinuationImpl {
    public ConfigSource configHolder;
    public final InitCoordinator outer;
    public Object mediation;
    public InitCoordinator initService;
    public Object request;
    public int label;
    public TimeSource timeSource;
    public TimingRecord timingRecord;
    public Object result;
    public AccountAnalytics recorder;

    public InitApiInvokeContinuation(InitCoordinator outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, following Kotlin's coroutine convention, so invoke
        // recognises and reuses this object.
        this.label |= Integer.MIN_VALUE;
        // The three null arguments are passed along with this continuation, whose fields hold the
        // method's saved state.
        return this.outer.invoke(null, null, null, this);
    }
}
