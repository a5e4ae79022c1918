/*
 * Shared static state for metrics HTTP calls: a lazily built serializer, plus a client and a user
 * agent that stay null until assigned.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class MetricsHttpDefaults {
    @NotNull
    public static final Lazy serializer = LazyKt.lazy(new SerializerFactory());

    public static io.ktor.client.HttpClient client;

    public static String userAgent;
}
