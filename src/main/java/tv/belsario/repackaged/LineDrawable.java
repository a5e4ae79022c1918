/*
 * Draws a bar of fixed thickness in one color. The bar spans the full width of the bounds and is
 * centered vertically. Alpha is passed to the paint, and color filters are ignored.
 */
package tv.belsario.repackaged;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class LineDrawable extends GradientDrawable {
    private Paint paint = new Paint();
    private float thickness;

    public LineDrawable(@ColorInt int color, float thickness) {
        paint.setColor(color);
        this.thickness = thickness;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // For bounds with top 0, bottom 40 and thickness 4, centerY is 20, so the bar spans y 18
        // to 22. A thickness larger than the height draws past the bounds.
        canvas.drawRect(getBounds().left, getBounds().centerY() - thickness / 2, getBounds().right, getBounds().centerY() + thickness / 2, paint);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the paint color's alpha is.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int a) {
        paint.setAlpha(a);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

}
