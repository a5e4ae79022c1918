package tv.belsario.repackaged;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Locale;

import tv.belsario.utils.Logger;

public class ClipViewModel {

    private static final String TAG = "BitmapHelper";

    /**
     * Doubles the sample size while both halved sides, divided by it, stay at or above the
     * requested size. Example: 2000x1000 requested at 400x200 gives 4, a 500x250 decode.
     */
    private static int computeSampleSize(BitmapFactory.Options options,
                                         int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeResource( Resources res,
                                         int resId, int reqWidth,  int reqHeight) {
        try {
            // The lookup key combines the requested width, height and resource id.
            String key = String.format(Locale.US, "%d-%d-%d", reqWidth, reqHeight, resId);
            Bitmap d = BitmapCache.getInstance().get(key);
            if (d != null) {
                return d;
            }

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass reads dimensions without allocating pixels; the sample size
            // depends on it.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, options);

            // Calculate inSampleSize
            options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

            d = BitmapFactory.decodeResource(res, resId, options);

            // The bitmap is stored under the same key used for the lookup
            // above.
            BitmapCache.getInstance().put(key, d);

            return d;
        } catch (OutOfMemoryError e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * No cache and no error handling; a null data array throws.
     */
    public static Bitmap decodeByteArray(byte[] data, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

}
