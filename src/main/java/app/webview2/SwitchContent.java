/*
 * One function type serving two composable destinations, chosen by the variant fixed at
 * construction: variant 0 shows WebViewDestination, and every other value shows
 * GamificationWelcomeSheet. Both branches cast the captured content and owner to the types that
 * destination expects. They pass them along with the Composer and a mask from
 * updateChangedFlags(1).
 */
package app.webview2;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;

import app.compose.modifiers.WebViewViewModel;

import app.gamification.welcome.GamificationWelcomeSheetKt;
import app.gamification.welcome.GamificationWelcomeViewModel;

public final class SwitchContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 is matched explicitly; any other value, such as 1, falls to the welcome sheet.
     */
    public final int variant;

    public final Object $content;
    public final ViewModel $owner;

    public SwitchContent(Object content, ViewModel owner, int changed, int variant) {
        this.variant = variant;
        this.$content = content;
        this.$owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        switch (this.variant) {
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Here content must be Modifier.Companion and owner a
                // GamificationWelcomeViewModel, otherwise the casts throw ClassCastException.
                GamificationWelcomeSheetKt.GamificationWelcomeSheet((androidx.compose.ui.Modifier.Companion) this.$content, (GamificationWelcomeViewModel) this.$owner, composer, $dirty);
                return Unit.INSTANCE;
            }
            // Variant 0 expects a kotlin.jvm.functions.Function0 back callback and a WebViewViewModel.
            case 0: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WebViewDestinationKt.WebViewDestination((kotlin.jvm.functions.Function0) this.$content, (WebViewViewModel) this.$owner, composer, $dirty, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
