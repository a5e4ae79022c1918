package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.ilrd.IlrdTracker;

import e0.h1_2;
import kotlin.jvm.functions.Function0;

/**
 * The k field picks the product. 0 gives the ILRD tracker, and any other value gives h1_2.f(TRUE).
 */
public final class IlrdFactory implements Function0 {
    public final int k;

    public IlrdFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                return new IlrdTracker(AndroidContextProvider.provide(null));
            default:
                return h1_2.f(Boolean.TRUE);
        }
    }
}
