package app.webview2;

import Iw.G_2;

import app.compose.modifiers.WebViewViewModel;
import app.compose.modifiers.WebViewViewState;

/**
 * Four-argument content slot: padding, title, composer, and changed bits. Only the title affects
 * skipping.
 */
public final class WebViewBodyContent implements Yw.r_2 {
    public final WebViewViewState $state;
    public final WebViewViewModel $onAction;

    public WebViewBodyContent(WebViewViewState state, WebViewViewModel webViewViewModel) {
        this.$state = state;
        this.$onAction = webViewViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        invoke((o1.h_2) o, (String) o2, (e0.j_2) o3, ((Number) o4).intValue());
        return G_2.a;
    }

    private void invoke(o1.h_2 padding, String title, e0.j_2 composer, int $dirty) {
        // If the title bits are unset, they become 32 when composer.J reports the title changed,
        // and 16 otherwise.
        if (($dirty & 48) == 0) {
            $dirty |= composer.J(title) ? 32 : 16;
        }
        // Skips only when the masked bits equal 144 (title unchanged, per the bits set above) and
        // the composer allows skipping.
        if (($dirty & 145) == 144 && composer.i()) {
            composer.D();
            return;
        }
        if (e0.o_2.h()) {
            e0.o_2.l(-250683461, $dirty, -1, "com.lanvora.content.features.webview.view.WebViewScreen.<anonymous> (WebViewScreen.kt:37)");
        }
        // Only the title bits (112) go to the child; the padding is unused.
        int changed = $dirty & 112;
        WebViewViewModel webViewViewModel = this.$onAction;
        // A null modifier lets WebViewTopAppBar use its own default.
        WebViewScreenKt.WebViewTopAppBar(this.$state, title, webViewViewModel, null, composer, changed);
        if (e0.o_2.h()) {
            e0.o_2.k();
        }
    }
}
