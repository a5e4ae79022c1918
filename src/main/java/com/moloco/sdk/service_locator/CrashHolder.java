/*
 * Holds the lazy crash detector service, built once by CrashReporterFactory on first read.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class CrashHolder {
    @NotNull
    public static final Lazy crashReporter = LazyKt.lazy(new CrashReporterFactory());
}
