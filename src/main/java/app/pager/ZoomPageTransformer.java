/*
 * Transforms ViewPager2 pages near the centre. Pages at positions from -1 to 1 are scaled down by
 * |position|/4.5 around their vertical middle and shifted sideways by a small amount derived from
 * the page size; pages further out are left as they are.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.95f;

    @NotNull
    public static final PageTransformerCompanion Companion = new PageTransformerCompanion();

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(@NotNull View view, float f) {
        // Pages beyond one step keep whatever transform they last had.
        if (!(f >= -1.0f && f <= 1.0f)) {
            return;
        }
        float height = view.getHeight();
        float width = view.getWidth();
        // Never more than 0.05. For example, position -0.5 gives 0.05, so a 1000x2000 page gets 50
        // and 25 below, translationX 25 - 41.7 = -16.7, and scale 1 - 0.5/4.5 ≈ 0.89.
        float fMax = 1 - Math.max(MIN_SCALE, 1 - Math.abs(f));
        float f2 = 2;
        float f3 = (height * fMax) / f2;
        float f4 = (fMax * width) / f2;
        view.setPivotY(0.5f * height);
        if (f < 0.0f) {
            view.setTranslationX(f4 - (f3 / 1.2f));
        } else {
            view.setTranslationX(-f4 + (f3 / 1.2f));
        }
        view.setScaleX(1.0f - (Math.abs(f) / 4.5f));
        view.setScaleY(1.0f - (Math.abs(f) / 4.5f));
    }
}
