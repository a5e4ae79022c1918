/*
 * Holds the lazy config store, built on first read as a ConfigDefaults through ConfigFactory with
 * k of 0.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder {
    @NotNull
    public static final Lazy configFactory = LazyKt.lazy(new ConfigFactory(0));
}
