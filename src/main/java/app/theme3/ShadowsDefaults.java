/*
 * Builds the default shadows once at class load, both black with elevation 8, one at 0.4 alpha and
 * one at 0.2. It also sets up a static composition local whose default comes from
 * DefaultValueProvider(1).
 */
package app.theme3;

import app.providers.DefaultValueProvider;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ShadowsDefaults {
    @NotNull
    public static final Shadows defaultShadows;
    @NotNull
    public static final StaticProvidableCompositionLocal<Shadows> shadowsProvider;

    static {
        defaultShadows = new Shadows(new Shadow(ThemeBridge.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0.4f), 8f), new Shadow(ThemeBridge.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0.2f), 8f));
        shadowsProvider = new StaticProvidableCompositionLocal<>(new DefaultValueProvider(1));
    }
}
