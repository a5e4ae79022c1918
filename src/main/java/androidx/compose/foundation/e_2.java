/*
 * Appends a HoverableElement built from the interaction source to the given modifier chain.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class e_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, MutableInteractionSource interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
