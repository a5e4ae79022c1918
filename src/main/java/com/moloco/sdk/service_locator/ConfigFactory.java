package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigDefaults;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The k field picks the product. 0 gives the config defaults, and any other value gives
 * SnapshotStateKt.mutableStateOf(TRUE, SnapshotStateKt.structuralEqualityPolicy()).
 */
public final class ConfigFactory implements Function0 {
    public final int k;

    public ConfigFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                return new ConfigDefaults();
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
