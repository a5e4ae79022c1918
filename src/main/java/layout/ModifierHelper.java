package layout;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Ready-made modifiers that the compiled composables take.
 */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    /**
     * The snackbar host's modifier: padded clear of the system bars, as the app's other snackbar
     * hosts are (PlexScreen).
     */
    public static Modifier snackbarHostModifier() {
        return WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
    }
}
