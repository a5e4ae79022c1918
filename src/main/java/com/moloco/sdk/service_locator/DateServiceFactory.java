/*
 * Function0 whose k field picks the product: 0 builds a TimeZoneInfo over the provided Android
 * context, and any other value builds a kotlinx serializer for Ktor's WeekDay enum.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.TimeZoneInfo;

import io.ktor.util.date.WeekDay;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.jvm.functions.Function0;

public final class DateServiceFactory implements Function0 {
    public final int k;

    public DateServiceFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                return new TimeZoneInfo(AndroidContextProvider.provide(null));
            default:
                // Each call creates a new serializer over WeekDay.values(), named by the enum's
                // qualified class name.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
        }
    }
}
