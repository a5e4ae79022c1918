/*
 * One Function0 class whose variant, fixed at construction, picks which of three values invoke
 * produces.
 */
package app.init.config;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Variant 0 gives Unit.INSTANCE, 1 gives MapsKt.emptyMap(), any other a state holding false.
 */
public final class FlagStateFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public FlagStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return kotlin.collections.MapsKt.emptyMap();
            default:
                // Each call yields a fresh Compose state at false; structural equality treats
                // writing an equal value as no change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
