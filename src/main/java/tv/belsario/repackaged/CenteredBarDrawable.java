/*
 * Draws the wrapped drawable through ClipDrawable, but first narrows its bounds to a horizontal
 * band barHeight pixels tall, centred vertically on the bounds it was given.
 */
package tv.belsario.repackaged;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

public class CenteredBarDrawable extends ClipDrawable {
    private Paint paint = new Paint();

    private float barHeight;

    private Rect bounds;

    public CenteredBarDrawable(Drawable drawable, int barColor, int gravity, int orientation, float height) {
        super(drawable, gravity, orientation);
        paint.setColor(barColor);
        barHeight = height;
    }

    @Override
    public void draw(Canvas canvas) {
        if(bounds == null) {
            // The band is worked out only on the first draw; after that bounds is non-null and
            // reused. Example: top 0, bottom 40 and barHeight 7 give centerY 20, so 20 - 3.5 =
            // 16.5 and 20 + 3.5 = 23.5, which the int casts truncate to 16 and 23.
            bounds = new Rect(getBounds().left, (int)(getBounds().centerY() - barHeight / 2F), getBounds().right, (int)(getBounds().centerY() + barHeight / 2F));
            setBounds(bounds);
        }

        super.draw(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
