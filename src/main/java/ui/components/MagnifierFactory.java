/*
 * Creates a magnifier for a view from size, corner radius, elevation, clipping, density and zoom,
 * and reports whether magnifiers are supported at all.
 */
package ui.components;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MagnifierFactory {

    @NotNull
    MagnifierHandle create(@NotNull View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, @NotNull androidx.compose.ui.unit.Density density, float initialZoom);

    boolean isSupported();
}
