/*
 * Function0 with three products picked by k: 0 builds a DateFormatter over the Android context, 1
 * returns Unit, and any other value builds a kotlinx serializer for Ktor's Month enum.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.DateFormatter;

import io.ktor.util.date.Month;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthServiceFactory implements Function0 {
    public final int k;

    public MonthServiceFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        // ServiceLocator.months uses k of 0, and MediaRendererFactory reads that value as a
        // MediaSource.
        switch (this.k) {
            case 0:
                return new DateFormatter(AndroidContextProvider.provide(null));
            case 1:
                return Unit.INSTANCE;
            default:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
        }
    }
}
