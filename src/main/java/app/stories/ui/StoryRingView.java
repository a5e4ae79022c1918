/*
 * Image view that paints a thin gradient ring around its edge and leaves the inside unpainted.
 * Each draw clips away a circle 2 dp smaller than the view's half width, then fills a full-size
 * circle with a left-to-right gradient, so only the outer band receives colour. Any exception
 * while drawing is logged, and the frame keeps whatever was drawn before it.
 */
package app.stories.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatImageView;
import util.DimenUtil;

import com.taboola.android.utils.g_2;

public final class StoryRingView extends AppCompatImageView {
    public final Paint clearPaint;
    public LinearGradient ringGradient;
    public final Path ringPath;
    public final Paint ringPaint;

    public StoryRingView(Context context) {
        super(context);

        this.clearPaint = new Paint();
        this.clearPaint.setAntiAlias(true);
        this.clearPaint.setColor(0);
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.ringPath = new Path();
        this.ringPaint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = this.ringPath;
        Paint paint = this.ringPaint;

        super.onDraw(canvas);

        try {
            canvas.drawPaint(this.clearPaint);

            int w = getWidth();
            int h = getHeight();
            // The width alone sets both the centre x and the outer radius, e.g. a 120 by 120 view
            // gives centre (60, 60) and radius 60.
            float r = w / 2.0F;
            float cy = h / 2.0F;

            path.addCircle(r, cy, r - DimenUtil.INSTANCE.dpToPixels(2.0F), Path.Direction.CCW);
            // DIFFERENCE removes the inner circle from the drawable area, so the full circle drawn
            // below shows only as a ring 2 dp wide.
            canvas.clipPath(path, Region.Op.DIFFERENCE);

            // Opaque white gives the paint full alpha. The shader set below supplies the actual
            // colours.
            paint.setColor(-1);

            // The gradient is built once and reused, so it keeps the width measured on the first
            // draw. It runs horizontally between two colour resources and repeats beyond that
            // width.
            if (this.ringGradient == null) {
                int start = getResources().getColor(2131100673);
                int end = getResources().getColor(2131100672);
                this.ringGradient = new LinearGradient(0, cy, w, cy,
                        new int[]{start, end}, null, Shader.TileMode.REPEAT);
            }

            paint.setShader(this.ringGradient);
            canvas.drawCircle(r, cy, r, paint);
        } catch (Throwable ex) {
            g_2.b("c",
                    "Unable to draw stories circle overlay exception message - " + ex.getLocalizedMessage());
        }
    }
}
