/*
 * Keeps the state of EventTracker.userAdInteractionExt across a coroutine suspension and re-enters
 * that method when the coroutine resumes. The public fields carry the method's values past the
 * suspension point, and label records where it stopped.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.AdItemLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of EventTracker.userAdInteractionExt.
@DebugMetadata(c = "com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl", f = "CustomUserEventBuilderServiceImpl.kt", l = {67}, m = "userAdInteractionExt")
public final class UserAdInteractionExtContinuation extends ContinuationImpl {
    public UserEventService.AdInteraction adInteraction;
    public final EventTracker outer;
    public long timeoutMillis;
    public Object result;
    public int label;
    public EventTracker serviceRef;
    public AdItemLambda.Entry firstEntry;
    public AdItemLambda.Entry secondEntry;
    public AdItemLambda.Entry thirdEntry;

    public UserAdInteractionExtContinuation(EventTracker outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resume, following Kotlin's
        // coroutine convention, so the re-entered method reuses it instead of allocating new
        // state.
        this.label |= Integer.MIN_VALUE;
        // The re-entered method gets zero and null arguments and this object; its return value,
        // possibly the suspension marker, goes back to the coroutine machinery.
        return this.outer.userAdInteractionExt(0L, null, this);
    }
}
