/*
 * Function0 that, for any variant other than 0, makes a Compose boolean state for a caller to hold
 * and observe.
 */
package app.init.config;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Variant 0 gives Unit.INSTANCE; any other a state holding true.
 */
public final class TrueStateFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public TrueStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new state per call, starting true; structural equality means an equal write
                // raises no change.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
