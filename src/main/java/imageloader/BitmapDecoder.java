/*
 * Decodes downloaded image bytes into a Bitmap shrunk by a power-of-two sample size.
 * getDownSampledBitmap2 first calls decodeBounds to read only the image dimensions. It then asks
 * calculateInSampleSize2 for a factor, measured against the target view size or, when that size
 * has a zero, the screen size read at construction. Finally it decodes the pixels with that
 * factor; any failure yields null instead of an exception.
 */
package imageloader;

import ui.unit.AppInstance;
import format.StringBuilderFactory;
import app.bundle.IndexedMapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.android.utils.g_2;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class BitmapDecoder {
   public static final String logTag = ImageLoader.class.getSimpleName() + "$" + BitmapDecoder.class.getSimpleName();
   public final int screenHeight;
   public final int screenWidth;

   /**
    * Reads the display size once; it is the fallback target when the view size is unknown.
    */
   public BitmapDecoder() {
      Context context = AppInstance.getInstance().context;
      this.screenHeight = TBLSdkDetailsHelper.getDisplayHeight(context);
      this.screenWidth = TBLSdkDetailsHelper.getDisplayWidth(context);
   }

   /**
    * Doubles the factor while the halved source divided by it still meets the target on both
    * sides. Example: source 4000x3000 and target 1000x750 give halves 2000x1500; factors 1 and 2
    * pass, then factor 4 gives 500, which is below 1000, so 4 is returned and the decode is
    * 1000x750. A source already within the target returns 1.
    */
   public static int calculateInSampleSize2(BitmapFactory.Options options, int widthScale, int heightScale) {
      int outWidth = options.outWidth;
      int outHeight = options.outHeight;
      String message = StringBuilderFactory.appendPair(outWidth, outHeight, "calculateInSampleSize() | Dimensions: source(", ", ", "), target(")
              .append(widthScale).append(", ").append(heightScale).append(")").toString();
      g_2.b(logTag, message);
      int inSampleSize = 1;
      if (outHeight > heightScale || outWidth > widthScale) {
         int halfHeight = outHeight / 2;
         int halfWidth = outWidth / 2;

         // Largest power of two that keeps both sides at or above the target size
         while(halfHeight / inSampleSize >= heightScale && halfWidth / inSampleSize >= widthScale) {
            inSampleSize *= 2;
         }
      }

      g_2.b(logTag, "calculateInSampleSize() | inSampleSize = " + inSampleSize);
      return inSampleSize;
   }

    /**
     * With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and allocates
     * no pixels, so the flag must be reset before a real decode.
     */
    public static void decodeBounds(BitmapFactory.Options options, HttpResponse response) throws IllegalArgumentException {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(response.mMessageAsBytes, 0, response.mMessageAsBytes.length, options);
        StringBuilder builder = new StringBuilder("downloadAndCacheImage() | Got image dimensions (")
                .append(options.outWidth).append(", ");
        g_2.b(logTag, IndexedMapper.joinIndexAndText(options.outHeight, ")", builder));
    }

   public final Bitmap getDownSampledBitmap2(HttpResponse response, int width, int height) {
      String tag = logTag;

      try {
         BitmapFactory.Options options = new BitmapFactory.Options();
         decodeBounds(options, response);
         // A zero in either dimension, as from an unmeasured or null view, falls back to the
         // screen size.
         if (width != 0 && height != 0) {
            g_2.b(tag, "getDownSampledBitmap() | Target ImageView width = " + width + ", height = " + height);
            options.inSampleSize = calculateInSampleSize2(options, width, height);
         } else {
            g_2.b(tag, "getDownSampledBitmap() | Target dimensions require scaling down to full screen.");
            options.inSampleSize = calculateInSampleSize2(options, this.screenWidth, this.screenHeight);
         }

         options.inJustDecodeBounds = false;
         return BitmapFactory.decodeByteArray(response.mMessageAsBytes, 0, response.mMessageAsBytes.length, options);
      } catch (Exception e) {
         g_2.c(tag, "Could not down sample Bitmap, returning original downloaded size. Exception: " + e.getMessage());
         return null;
      }
   }
}
