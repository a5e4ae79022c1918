package tv.belsario.repackaged;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapBlur {

    private static final float downscale = 0.4f;  // smaller=fuzzier
    private static final float blurRadius = 7.5f;

    /**
     * Returns a blurred copy at the original size, or null when the input is null, recycled, or
     * any step throws. The input bitmap is never recycled here.
     */
    public static Bitmap blur(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        };

        try {
            int radius = (int)(Math.round(blurRadius));

            // Example: a 1000x500 bitmap shrinks to 400x200 before blurring, which cuts the
            // per-pixel window work and widens the blur once scaled back up.
            int shrunkWidth = Math.round(bitmap.getWidth() * downscale);
            int shrunkHeight = Math.round(bitmap.getHeight() * downscale);

            // On extreme scales, we don't want to blurLine, just return a copy of the original bitmap.
            if (shrunkWidth < 1 || shrunkHeight < 1) {
                return bitmap.copy(bitmap.getConfig(), false);
            };

            Bitmap shrunk = Bitmap.createScaledBitmap(bitmap, shrunkWidth, shrunkHeight, false);
            // The mutable ARGB_8888 copy lets setPixels write back, and the blur passes read
            // packed ARGB ints whatever the source config was.
            Bitmap blurBitmap = shrunk.copy(Bitmap.Config.ARGB_8888, true);

            // One buffer sized for the shrunk bitmap serves both passes, since each pass refills
            // it with getPixels first.
            int [] scratch = new int[shrunkWidth*shrunkHeight];

            // Horizontal then vertical box passes give a separable 2D box blur. With radius 8 each
            // pass averages up to 17 pixels.
            blurHorizontal(blurBitmap, radius, scratch);
            blurVertical(blurBitmap, radius, scratch);

            // Bilinear filtering on the upscale smooths the blocky look the low-resolution blur
            // would otherwise have.
            Bitmap result = Bitmap.createScaledBitmap(blurBitmap, bitmap.getWidth(), bitmap.getHeight(), true);

            // createScaledBitmap may hand back its own argument, so an intermediate is recycled
            // only when it is a different object.
            if (shrunk != bitmap) shrunk.recycle();
            if (blurBitmap != result) blurBitmap.recycle();

            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Box-blurs each row in place. Averages are read from a copy of the buffer, so results written
     * into it do not feed later averages in the row.
     */
    private static void blurHorizontal(Bitmap image, int radius, int[] scratch) {

        if (radius <= 0) return;

        int w = image.getWidth();
        int h = image.getHeight();

        image.getPixels(scratch, 0, w, 0, 0, w, h);
        int[] source = scratch.clone();

        // Box blur along each row: average every channel over the window to the left and right.
        for (int y=0; y < h; y++) {
            for (int x=0; x < w; x++) {
                int lineAlpha=0;

                int lineRed=0;
                int lineGreen=0;
                int lineBlue=0;

                int windowCount = 0;
                // Edge pixels average fewer samples. At x=0 with radius 8 only 9 pixels count, so
                // the edges are not darkened.
                for (int wx=-radius; wx<=radius; wx++) {
                    if ((x+wx)<0 || (x+wx)>=w)
                        // pixel not part of image.
                        continue;

                    int p = source[y*w+(x+wx)];
                    int a = Color.alpha(p);
                    int r = Color.red(p);
                    int g = Color.green(p);
                    int b = Color.blue(p);

                    lineAlpha += a;
                    lineRed += r;
                    lineGreen += g;
                    lineBlue += b;

                    windowCount += 1;
                }

                if (windowCount > 0)
                    scratch[y*w+x] = Color.argb(lineAlpha/windowCount, lineRed/windowCount, lineGreen/windowCount, lineBlue/windowCount);
            }
        }

        image.setPixels(scratch, 0, w, 0, 0, w, h);

    }

    /**
     * Box-blurs each column in place. Like the horizontal pass, averages are read from a copy, so
     * earlier results do not feed later averages in the same column.
     */
    private static void blurVertical(Bitmap image, int radius, int[] scratch) {

        if (radius <= 0) return;

        int w = image.getWidth();
        int h = image.getHeight();

        image.getPixels(scratch, 0, w, 0, 0, w, h);
        int[] source = scratch.clone();

        // Box blur along each column: average every channel over the window above and below.
        for (int x=0; x < w; x++) {
            for (int y=0; y < h; y++) {
                int lineAlpha = 0;

                int lineRed=0;
                int lineGreen=0;
                int lineBlue=0;

                int windowCount = 0;
                for (int wy=-radius; wy<=radius; wy++) {
                    if ((y+wy)<0 || (y+wy)>=h)
                        // pixel not part of image.
                        continue;

                    int p = source[(y+wy)*w+x];
                    int a = Color.alpha(p);
                    int r = Color.red(p);
                    int g = Color.green(p);
                    int b = Color.blue(p);

                    lineAlpha += a;
                    lineRed += r;
                    lineGreen += g;
                    lineBlue += b;

                    windowCount += 1;
                }

                if (windowCount > 0)
                    scratch[y*w+x] = Color.argb(lineAlpha/windowCount, lineRed/windowCount, lineGreen/windowCount, lineBlue/windowCount);
            }
        }

        image.setPixels(scratch, 0, w, 0, 0, w, h);

    }

}
