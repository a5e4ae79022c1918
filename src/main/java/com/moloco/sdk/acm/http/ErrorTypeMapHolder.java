/*
 * Holds one process-wide lazy value, built by ErrorTypeMapFactory kind 0 on the first getValue and
 * then reused.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorTypeMapHolder {
    @NotNull
    public static final Lazy errorTypeMap = LazyKt.lazy(new ErrorTypeMapFactory(0));
}
