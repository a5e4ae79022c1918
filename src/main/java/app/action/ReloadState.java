package app.action;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the reload flag as Compose state, so changing it triggers recomposition. It starts false.
 */
public final class ReloadState {
   public final MutableState reloadRequested = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
