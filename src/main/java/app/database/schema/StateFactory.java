/*
 * Holds no target, only a kind; each invoke creates a fresh object, so callers get a new Gson or a
 * new Compose state holder every time.
 */
package app.database.schema;

import androidx.compose.runtime.SnapshotStateKt;

import com.google.gson.Gson;

/**
 * kind 0 returns a new Gson; any other kind returns SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy()).
 */
public final class StateFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Gson();
            }
            default: {
                // Starts at 0.0F; with structural equality, writing an equal float does not count
                // as a change.
                return SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
