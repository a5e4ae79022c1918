/*
 * Builds the default border set once at class load and exposes it through a static composition
 * local whose factory returns that set when no provider is given.
 */
package app.theme3;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class BordersDefaults {
    @NotNull
    public static final Borders defaultBorders;
    @NotNull
    public static final StaticProvidableCompositionLocal<Borders> bordersProvider;

    static {
        // Opaque white reduced to 0.1 alpha, one unit wide.
        defaultBorders = new Borders(new Border(ThemeBridge.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.1f), 1f));
        bordersProvider = new StaticProvidableCompositionLocal<>(new BordersProvider(0));
    }
}
