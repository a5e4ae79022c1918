/*
 * Holds one color, opaque black at quarter alpha, computed once when the class loads.
 */
package garretix.view;

public final class ColorDefaults {
    public static final long dimmedColor = app.theme3.ThemeBridge.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0.25F);
}
