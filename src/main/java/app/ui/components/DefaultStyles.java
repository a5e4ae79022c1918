package app.ui.components;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Shared default ButtonGroupController (register/unregister of the player controls), built once
 * by the local's default factory; nothing provides another.
 */
public abstract class DefaultStyles {
    public static final ProvidableCompositionLocal<ButtonGroupController> defaultStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), (kotlin.jvm.functions.Function0<ButtonGroupController>) ButtonGroupController::new);
}
