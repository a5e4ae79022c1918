/*
 * Draws one solid bar of fixed size in a single color, centered on whatever bounds the drawable is
 * given.
 */
package tv.belsario.repackaged;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ColorBarDrawable extends Drawable {

    private Paint paint;
    /**
     * The bar's size in canvas units, kept apart from the bounds. Resizing the bounds moves the
     * bar's center but never changes its size.
     */
    private float height;
    private float width;

    /**
     * The color is stored in the Paint once, and every draw uses it.
     */
    public ColorBarDrawable(int color, float height, float width) {
        paint = new Paint();
        paint.setColor(color);
        this.height = height;
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas) {
        // Both edges are measured from centerX. With bounds
        // 0 to 100 and width 20, the bar runs from 40 to 60.
        canvas.drawRect(getBounds().centerX() - (width / 2f), getBounds().centerY() - (height / 2f),
                getBounds().centerX() + (width / 2f), getBounds().centerY() + (height / 2f),
                paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // No-op
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // No-op
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is reported because only the bar is painted and the rest of the bounds is
        // left uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
