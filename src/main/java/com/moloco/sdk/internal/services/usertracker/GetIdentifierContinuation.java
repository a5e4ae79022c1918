/*
 * Keeps the state of getIdentifier while it is suspended and calls back into it on resume. The
 * cachedId and tempValue fields carry values between suspension points, and label records which
 * point was reached.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of UserTrackerRepo.getIdentifier.
@DebugMetadata(c = "com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl", f = "UserTrackerService.kt", l = {48, 33, 36}, m = "getIdentifier")
public final class GetIdentifierContinuation extends ContinuationImpl {
    public final UserIdentifierProvider outer;
    public Object cachedId;
    public Object result;
    public Object tempValue;
    public int label;

    public GetIdentifierContinuation(UserIdentifierProvider outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit set here marks a resume, following Kotlin's coroutine convention, so
        // getIdentifier uses this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getIdentifier(this);
    }
}
