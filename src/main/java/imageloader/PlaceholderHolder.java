/*
 * Holds the placeholder bitmap shown while images load and applies finished bitmaps to views.
 * setBitmapInImageView2 acts only on the main thread, where it refuses bitmaps over the size limit
 * and reports each outcome through the callback. Off the main thread it only logs.
 */
package imageloader;

import ui.unit.AppInstance;
import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;
import app.bundle.IndexedMapper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import com.taboola.android.utils.g_2;

public final class PlaceholderHolder {
   public static final String logTag = ImageLoader.class.getSimpleName() + "$" + PlaceholderHolder.class.getSimpleName();
   public final BitmapHolder placeholder = new BitmapHolder();

   /**
    * Decodes the platform drawable ic_menu_report_image once; if resources are null the
    * placeholder stays null and loadImage shows nothing.
    */
   public PlaceholderHolder() {
      Resources resources = AppInstance.getInstance().context.getResources();
      if (resources != null) {
         this.placeholder.bitmap = BitmapFactory.decodeResource(resources, android.R.drawable.ic_menu_report_image);
      }

   }

   public static void setBitmapInImageView2(Bitmap bitmap, ImageView imageView, ImageCallback callback) {
      boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
      String tag = logTag;
      if (onMainThread) {
         // A null bitmap counts as size 0 and passes the check, so the view is cleared.
         int bitmapSize = bitmap == null ? 0 : bitmap.getAllocationByteCount();
         g_2.b(tag, "setBitmapInImageView() | Expected Bitmap size in memory = " + bitmapSize);
         // Bitmaps of 100 MB or more are refused
         if (bitmapSize < 104857600) {
            try {
               // A null imageView throws here and is reported as a failure by the catch.
               imageView.setImageBitmap(bitmap);
               CallbackNotifier.notifyResult(callback, bitmap, (String)null, true);
            } catch (Exception e) {
               CallbackNotifier.notifyResult(callback, (Bitmap)null, e.getMessage(), false);
            } catch (OutOfMemoryError e) {
               CallbackNotifier.notifyResult(callback, (Bitmap)null, e.getMessage(), false);
            }
         } else {
            CallbackNotifier.notifyResult(callback, (Bitmap)null, IndexedMapper.joinIndexAndText(bitmapSize, ").", new StringBuilder("setBitmapInImageView can't set too large bitmap (")), false);
         }
      } else {
         g_2.c(tag, "Please use UI Thread to set Bitmap in ImageView.");
      }

   }
}
