/*
 * Function0 whose invoke result depends on the kind fixed at construction: kind 0 builds an HTTP
 * client from ErrorTypeEntries, and any other kind builds an insertion-ordered map from each
 * listed ErrorType's key to that ErrorType. No state is kept between calls, so every invoke builds
 * a fresh object, and a lazy holder such as ErrorTypeMapHolder decides how often it runs.
 */
package com.moloco.sdk.acm.http;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class ErrorTypeMapFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 picks the client branch, and every other value, negatives
     * included, falls through to the default map branch.
     */
    public final int kind;

    public ErrorTypeMapFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Floor for the map's initial capacity; it is replaced only when mapCapacity asks for 16
        // or more.
        int capacity = 16;
        switch (i) {
            case 0:
                // Kind 0 hands the ErrorTypeEntries to HttpClientJvmKt.HttpClient and returns that result as is.
                return io.ktor.client.HttpClientJvmKt.HttpClient(new ErrorTypeEntries());
            default:
                // Fixed list of 24 ErrorType singletons; a LinkedHashMap keeps insertion order, so
                // this order becomes the map's iteration order.
                Iterable errorTypes = CollectionsKt.listOf(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorType[]{com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.a_2.a_3.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.c_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.a_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.b_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.d_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.e_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.f_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.k_2.g_2.h, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.c_2.c_3.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.c_2.b_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.c_2.a_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.d_2.a_2.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.b_2.a_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.b_2.c_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.b_2.d_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.b_2.b_3.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.b_2.e_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.i_2.a_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.i_2.b_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.e_2.a_2.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.j_2.a_2.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f_2.a_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f_2.b_2.g, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f_2.c_2.g});
                // collectionSizeOrDefault yields the real size, 24, because listOf returns a
                // Collection; mapCapacity then scales it for a 0.75 load factor, 24 / 0.75 + 1 =
                // 33, so all entries fit without a rehash.
                int requested = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(errorTypes, 10));
                // A request below 16 keeps the default of 16.
                if (requested >= 16) {
                    capacity = requested;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object entry : errorTypes) {
                    // Keys come from getKey; if two ErrorTypes share a key, the later one replaces
                    // the earlier value while the key keeps its first position.
                    linkedHashMap.put(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorType) entry).getKey(), entry);
                }
                return linkedHashMap;
        }
    }
}
