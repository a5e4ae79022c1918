package app.action;

import androidx.compose.runtime.MutableState;
import composeruntime.MutableStateFactory;

/**
 * Holds the reload flag as Compose state, so changing it triggers recomposition. It starts false.
 */
public final class ReloadState {
   public final MutableState reloadRequested = MutableStateFactory.mutableStateOf(Boolean.FALSE);
}
