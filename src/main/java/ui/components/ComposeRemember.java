/*
 * Remembers one MutableInteractionSource across recompositions through the composer's slot. The
 * Empty sentinel marks a first composition, where a new source is created and stored; later calls
 * get the stored one.
 */
package ui.components;

import androidx.compose.runtime.Composer;

public final class ComposeRemember {
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberHolder(Composer composer) {
        // Reuses the remembered holder, or creates one and hands it to the composer.
        Object remembered = composer.rememberedValue();
        if (remembered != Composer.Companion.getEmpty()) {
            return (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
        }
        androidx.compose.foundation.interaction.MutableInteractionSource holder = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(holder);
        return holder;
    }
}
