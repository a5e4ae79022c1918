package ui.components;

import androidx.compose.runtime.Composer;

public final class ComposeRemember {
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberHolder(Composer composer) {
        // Each call creates a new holder and hands it to the composer.
        androidx.compose.foundation.interaction.MutableInteractionSource holder = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(holder);
        return holder;
    }
}
