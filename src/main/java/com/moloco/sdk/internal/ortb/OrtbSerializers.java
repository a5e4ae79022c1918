/*
 * Exposes json as a Lazy whose value OrtbRequestFactory(1) builds on first access and then reuses.
 */
package com.moloco.sdk.internal.ortb;

import app.init.config.OrtbRequestFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class OrtbSerializers {

    @NotNull
    public static final Lazy json = LazyKt.lazy(new OrtbRequestFactory(1));
}
