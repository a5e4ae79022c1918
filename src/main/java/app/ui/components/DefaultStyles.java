package app.ui.components;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Shared default style built once from NavigateEvent.defaultValue.
 */
public abstract class DefaultStyles {
    public static final ProvidableCompositionLocal defaultStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), NavigateEvent.defaultValue);
}
