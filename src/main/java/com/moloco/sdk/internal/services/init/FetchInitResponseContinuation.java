/*
 * Keeps the state of InitServiceImpl.fetchInitResponse across its suspensions and re-enters that
 * method on resume. The method can suspend more than once, so label tells it where to continue,
 * and the fields hold the unit id, mediation info, recorder and service it still needs.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.AccountAnalytics;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of InitServiceImpl.fetchInitResponse.
@DebugMetadata(c = "com.moloco.sdk.internal.services.init.InitServiceImpl", f = "InitService.kt", l = {94, 107}, m = "fetchInitResponse")
public final class FetchInitResponseContinuation extends ContinuationImpl {
    public AccountAnalytics recorder;
    public String unitId;
    public final InitServiceImpl outer;
    public InitServiceImpl initService;
    public MediationInfo mediation;
    public Object result;
    public int label;

    public FetchInitResponseContinuation(InitServiceImpl outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label signals a resume, following Kotlin's coroutine convention, so
        // fetchInitResponse reuses this object.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed together with this continuation, from which the method
        // reads its saved state.
        return this.outer.fetchInitResponse(null, null, null, this);
    }
}
