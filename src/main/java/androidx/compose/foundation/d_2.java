/*
 * Focus helpers: a shared focus-group modifier, a focusable modifier that is chained only when
 * enabled, and a mask-driven variant that fills in defaults before delegating to it.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class d_2 {
    @NotNull
    public static final androidx.compose.ui.Modifier a() {
        // Takes no modifier and returns the same singleton element on every call.
        return FocusGroupElement.INSTANCE;
    }

    @NotNull
    public static final androidx.compose.ui.Modifier b(@NotNull androidx.compose.ui.Modifier modifier, boolean enabled, @Nullable MutableInteractionSource interactionSource) {
        // When disabled, the Companion is chained, which leaves the chain as it was, so no
        // FocusableElement is added and interactionSource is ignored.
        return modifier.then(enabled ? new FocusableElement(interactionSource) : androidx.compose.ui.Modifier.Companion);
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, int mask) {
        // bits 1 and 2 of mask select the default arguments
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            interactionSource = null;
        }
        // For example, mask 3 always produces an enabled focusable with no interaction source.
        return b(modifier, enabled, interactionSource);
    }
}
