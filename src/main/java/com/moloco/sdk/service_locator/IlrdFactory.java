package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.ilrd.IlrdTracker;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The k field picks the product. 0 gives the ILRD tracker, and any other value gives SnapshotStateKt.mutableStateOf(TRUE, SnapshotStateKt.structuralEqualityPolicy()).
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
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
