package text;

import a1.O_2;
import a1.P_2;
import a1.s_2;

import o1.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Measures sample text once per style, density and font loader, then derives a height for any line
 * count from the two stored measurements.
 */
public final class TextLayoutCache {
    @Nullable
    public static TextLayoutCache lastCache;

    public final @NotNull q_2 fontFamily;

    public final @NotNull O_2 textStyle;

    public final @NotNull o1.e_2 density;

    public final @NotNull e1.q_2.a_2 fontLoader;

    public @NotNull
    final O_2 resolvedStyle;

    public float widthScale;

    public float minWidth;

    public TextLayoutCache(
            @NotNull q_2 fontFamily,
            @NotNull O_2 textStyle,
            @NotNull o1.e_2 density,
            @NotNull e1.q_2.a_2 fontLoader) {
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.density = density;
        this.fontLoader = fontLoader;
        this.resolvedStyle = P_2.a(textStyle, fontFamily);
        // NaN marks both values as not yet measured. getConstrainedSize fills them on first use.
        this.widthScale = Float.NaN;
        this.minWidth = Float.NaN;
    }

    public long getConstrainedSize(int lines, long constraints) {
        float w = this.minWidth;
        float s = widthScale;
        // Measured lazily: w is the one-line sample measurement, and s is the two-line measurement
        // minus w, meaning the increment per extra line.
        if (Float.isNaN(w) || Float.isNaN(s)) {
            w = s_2.a(
                    LineSamples.singleLineSample,
                    this.resolvedStyle,
                    o1.c_2.b(0, 0, 15),
                    this.density,
                    this.fontLoader,
                    1,
                    96
            ).d();
            s = s_2.a(
                    LineSamples.doubleLineSample,
                    this.resolvedStyle,
                    o1.c_2.b(0, 0, 15),
                    this.density,
                    this.fontLoader,
                    2,
                    96
            ).d() - w;

            minWidth = w;
            this.widthScale = s;
        }

        int minHeight;
        // Example: w = 20, s = 18 and lines = 3 give round(18 * 2 + 20) = 56, which is then
        // clamped.
        if (lines != 1) {
            // Height of the requested line count, clamped to [0, max height]
            minHeight = Math.round(s * (lines - 1) + w);
            // A negative s can push the result below zero.
            if (minHeight < 0) {
                minHeight = 0;
            }
            int maxHeight = o1.b_2.g(constraints);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            // A single line keeps the minimum height from the constraints unchanged.
            minHeight = o1.b_2.i(constraints);
        }

        return o1.c_2.a(
                o1.b_2.j(constraints),
                o1.b_2.h(constraints),
                minHeight,
                o1.b_2.g(constraints));
    }

    public static final class CacheFactory {
        @NotNull
        static public TextLayoutCache obtain(
                @Nullable TextLayoutCache previousCache, @NotNull q_2 fontFamily, @NotNull O_2 textStyle,
                @NotNull o1.d_2 density, @NotNull e1.q_2.a_2 fontLoader) {
            // Reuse needs the same font family and loader instances, an equal resolved style and
            // the same density value.
            if (
                    previousCache != null &&
                            fontFamily == previousCache.fontFamily &&
                            P_2.a(textStyle, fontFamily)
                                    .equals(previousCache.textStyle) &&
                            density.getDensity() == previousCache.density.i &&
                            fontLoader == previousCache.fontLoader
            ) {
                return previousCache;
            }
            // Falls back to the shared last cache. Any newly built cache replaces lastCache.
            TextLayoutCache lastCache = TextLayoutCache.lastCache;
            if (
                    lastCache != null &&
                            fontFamily == lastCache.fontFamily &&
                            P_2.a(textStyle, fontFamily)
                                    .equals(lastCache.textStyle) &&
                            density.getDensity() == lastCache.density.i &&
                            fontLoader == lastCache.fontLoader
            ) {
                return lastCache;
            } else {
                O_2 resolvedTextStyle = P_2.a(textStyle, fontFamily);
                return TextLayoutCache.lastCache = new TextLayoutCache(
                        fontFamily, resolvedTextStyle,
                        new o1.e_2(density.getDensity(), density.s()),
                        fontLoader
                );
            }
        }
    }
}
