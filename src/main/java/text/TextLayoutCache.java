/*
 * Caches line-height metrics for one resolved text style, layout direction, density and font
 * resolver, so that the minimum height for a line count is computed without re-measuring.
 * getConstrainedSize measures a one-line and a two-line sample on first use, stores the first-line
 * height and the added height per extra line, and uses them to set the min height of packed
 * constraints. CacheFactory.obtain reuses the caller's previous cache or the last one created when
 * all inputs match, and otherwise builds a new one and records it in lastCache.
 */
package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLayoutCache {
    @Nullable
    public static TextLayoutCache lastCache;

    /**
     * Layout direction used to resolve style defaults; obtain compares it by identity.
     */
    public final @NotNull LayoutDirection fontFamily;

    public final @NotNull TextStyle textStyle;

    public final @NotNull androidx.compose.ui.unit.Density density;

    public final @NotNull androidx.compose.ui.text.font.FontFamily.Resolver fontLoader;

    /**
     * textStyle with defaults filled in for the layout direction; all measuring uses this style.
     */
    public @NotNull
    final TextStyle resolvedStyle;

    /**
     * Height added by each line after the first; NaN until first measured.
     */
    public float widthScale;

    /**
     * Height of a single sample line; NaN until first measured.
     */
    public float minWidth;

    public TextLayoutCache(
            @NotNull LayoutDirection fontFamily,
            @NotNull TextStyle textStyle,
            @NotNull androidx.compose.ui.unit.Density density,
            @NotNull androidx.compose.ui.text.font.FontFamily.Resolver fontLoader) {
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.density = density;
        this.fontLoader = fontLoader;
        this.resolvedStyle = TextStyleKt.resolveDefaults(textStyle, fontFamily);
        this.widthScale = Float.NaN;
        this.minWidth = Float.NaN;
    }

    public long getConstrainedSize(int lines, long constraints) {
        float w = this.minWidth;
        float s = widthScale;
        // Either metric being NaN triggers measuring both, so they are always set together, and
        // later calls reuse them.
        if (Float.isNaN(w) || Float.isNaN(s)) {
            w = TextConstraints.paragraphHeight(LineSamples.singleLineSample, this.resolvedStyle, this.density, this.fontLoader, 1);
            // Subtracting the one-line height isolates the step per extra line; one line of 20 and
            // two lines of 46 give a step of 26.
            s = TextConstraints.paragraphHeight(LineSamples.doubleLineSample, this.resolvedStyle, this.density, this.fontLoader, 2) - w;

            minWidth = w;
            this.widthScale = s;
        }

        int minHeight;
        if (lines != 1) {
            // Height of the requested line count, clamped to [0, max height]
            minHeight = Math.round(s * (lines - 1) + w);
            if (minHeight < 0) {
                minHeight = 0;
            }
            int maxHeight = TextConstraints.maxHeight(constraints);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            minHeight = TextConstraints.minHeight(constraints);
        }

        // Widths and max height pass through unchanged; only the min height is replaced.
        return TextConstraints.constraints(
                TextConstraints.minWidth(constraints),
                TextConstraints.maxWidth(constraints),
                minHeight,
                TextConstraints.maxHeight(constraints));
    }

    public static final class CacheFactory {
        @NotNull
        static public TextLayoutCache obtain(
                @Nullable TextLayoutCache previousCache, @NotNull LayoutDirection fontFamily, @NotNull TextStyle textStyle,
                @NotNull androidx.compose.ui.unit.Density density, @NotNull androidx.compose.ui.text.font.FontFamily.Resolver fontLoader) {
            // Every input must match: the same direction and font resolver objects, an equal
            // resolved style and an equal density value. Font scale is not compared.
            if (
                    previousCache != null &&
                            fontFamily == previousCache.fontFamily &&
                            TextStyleKt.resolveDefaults(textStyle, fontFamily)
                                    .equals(previousCache.textStyle) &&
                            density.getDensity() == previousCache.density.getDensity() &&
                            fontLoader == previousCache.fontLoader
            ) {
                return previousCache;
            }
            // Reading the static once makes the checks and the return use the same object.
            TextLayoutCache lastCache = TextLayoutCache.lastCache;
            if (
                    lastCache != null &&
                            fontFamily == lastCache.fontFamily &&
                            TextStyleKt.resolveDefaults(textStyle, fontFamily)
                                    .equals(lastCache.textStyle) &&
                            density.getDensity() == lastCache.density.getDensity() &&
                            fontLoader == lastCache.fontLoader
            ) {
                return lastCache;
            } else {
                // The style is resolved before construction, so a stored textStyle is already
                // resolved and the equality checks compare resolved with resolved. The constructor
                // resolves it once more for resolvedStyle.
                TextStyle resolvedTextStyle = TextStyleKt.resolveDefaults(textStyle, fontFamily);
                // The new cache replaces lastCache, so only one last cache is kept. It stores a
                // fresh Density built from the density and font scale values.
                return TextLayoutCache.lastCache = new TextLayoutCache(
                        fontFamily, resolvedTextStyle,
                        androidx.compose.ui.unit.DensityKt.Density(density.getDensity(), density.getFontScale()),
                        fontLoader
                );
            }
        }
    }
}
