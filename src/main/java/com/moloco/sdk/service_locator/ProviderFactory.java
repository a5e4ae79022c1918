package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.ProviderSource;

import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;

/**
 * The k field picks the product. 0 gives the provider source, and any other value gives a new Gson.
 */
public final class ProviderFactory implements Function0 {
    public final int k;

    public ProviderFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                return new ProviderSource(AndroidContextProvider.provide(null));
            default:
                return new Gson();
        }
    }
}
