/*
 * Builds platform magnifiers. It either takes the view's default Magnifier or configures a
 * Magnifier.Builder, scaling the given values to pixels and skipping unspecified or NaN ones. The
 * result is wrapped in PlatformMagnifier, whose show picks between the one-point and two-point
 * platform calls.
 */
package ui.components;

import android.view.View;
import android.widget.Magnifier;

import org.jetbrains.annotations.NotNull;

public final class PlatformMagnifierFactory implements MagnifierFactory {

    @NotNull
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    public static final class PlatformMagnifier extends MagnifierWrapper {
        public PlatformMagnifier(Magnifier magnifier) {
            super(magnifier);
        }

        @Override // ui.components.MagnifierHandle
        public void show(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom leaves the current zoom unchanged.
            if (!Float.isNaN(zoom)) {
                magnifier.setZoom(zoom);
            }
            // An unspecified magnifier center lets the platform place the magnifier
            if ((magnifierCenter & 9223372034707292159L) == 9205357640488583168L) {
                // Passes only the source center, unpacking x from the high 32 bits and y from the
                // low 32 bits.
                magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (4294967295L & sourceCenter)));
            } else {
                // Passes both centers, each unpacked the same way: x from the high bits, y from
                // the low bits.
                magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
            }
        }
    }

    @Override // ui.components.MagnifierFactory
    @NotNull
    public MagnifierHandle create(@NotNull View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, @NotNull androidx.compose.ui.unit.Density density, float initialZoom) {
        Magnifier magnifierBuild;
        if (useDefault) {
            // With useDefault set, every other argument is ignored and the view's default
            // magnifier is built.
            return new PlatformMagnifier(new Magnifier(view));
        }
        // Corner radius and elevation are multiplied by density: 4 at density 2.5 gives 10 pixels.
        // A NaN input stays NaN and is left unset below.
        float cornerRadiusPx = cornerRadius * density.getDensity();
        float elevationPx = elevation * density.getDensity();
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // The size is only applied when it is specified
        if (size != 9205357640488583168L) {
            // Width and height are each scaled by density and rounded, so 100 by 48 at density 2.5
            // gives 250 by 120.
            builder.setSize(kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (size >> 32)) * density.getDensity()), kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (size & 4294967295L)) * density.getDensity()));
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is always set, unlike the optional values above it.
        builder.setClippingEnabled(clippingEnabled);
        magnifierBuild = builder.build();
        return new PlatformMagnifier(magnifierBuild);
    }

    @Override // ui.components.MagnifierFactory
    public boolean isSupported() {
        // Support is reported unconditionally.
        return true;
    }
}
