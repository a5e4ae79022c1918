/*
 * Function0 whose k field picks the product: 0 builds a SettingsStore over the provided Android
 * context, and any other value returns Unit.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public final int k;

    public SettingsFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        // ServiceLocator.settings uses k of 0.
        switch (this.k) {
            case 0:
                return new SettingsStore(AndroidContextProvider.provide(null));
            default:
                return Unit.INSTANCE;
        }
    }
}
