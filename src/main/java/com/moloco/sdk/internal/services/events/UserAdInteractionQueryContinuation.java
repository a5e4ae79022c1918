/*
 * Keeps the state of EventTracker.userAdInteractionExtAsQueryParameter while it is suspended and
 * calls back into that method on resume. The resumed value is stored in result, and queryName
 * stays available to the method after it resumes.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of EventTracker.userAdInteractionExtAsQueryParameter.
@DebugMetadata(c = "com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl", f = "CustomUserEventBuilderServiceImpl.kt", l = {52}, m = "userAdInteractionExtAsQueryParameter")
public final class UserAdInteractionQueryContinuation extends ContinuationImpl {
    public final EventTracker outer;
    public String queryName;
    public Object result;
    public int label;

    public UserAdInteractionQueryContinuation(EventTracker outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume, following Kotlin's coroutine convention, so the
        // method picks up this object rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.userAdInteractionExtAsQueryParameter(0L, null, null, this);
    }
}
