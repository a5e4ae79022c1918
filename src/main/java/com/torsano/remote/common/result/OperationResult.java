/*
 * Abstract serializable result type with Success and Failure subtypes. getOrNull turns a result
 * into a plain value or null. A companion object and a lazily built serializer provider support
 * serialization.
 */
package com.torsano.remote.common.result;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class OperationResult<T> {
    @NotNull
    public static final OperationResult$Companion Companion = new OperationResult$Companion();
    /**
     * PUBLICATION mode lets several threads run the provider at the same time, but only the first
     * value is stored and returned from then on.
     */
    public static final Object lazyValue$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OperationResultSerializerProvider.INSTANCE);

    public OperationResult() {
    }

    public final Object getOrNull() {
        if (this instanceof OperationResult$Success) {
            return ((OperationResult$Success) this).value;
        }
        // Any subclass other than Success or Failure ends here with NoWhenBranchMatchedException,
        // not null.
        if (!(this instanceof OperationResult$Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // A Failure carries no value for callers of this method, so it maps to null.
        return null;
    }

    public OperationResult(int marker) {
    }
}
