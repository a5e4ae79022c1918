/*
 * Loads a Bitmap for a key into an ImageView. loadImage records which key the view last asked for,
 * shows the placeholder if asked, then serves a memory-cache hit directly or starts a download.
 * For a download, a ViewBitmapCallback later applies and caches the result. A result reaches the
 * view only while the tracker still binds it to the same key, so the newest request on a reused
 * view wins.
 */
package imageloader;

import imagecache.BitmapMemoryCache;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taboola.android.utils.g_2;

import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;

public final class ImageLoader {
   public static ImageLoader instance;
   public final PlaceholderHolder placeholderHolder = new PlaceholderHolder();
   public final BitmapMemoryCache memoryCache = new BitmapMemoryCache();
   public final ImageDownloader downloader = new ImageDownloader();
   public final ViewTagTracker viewTracker = new ViewTagTracker();

   public final void loadImage(String key, ImageView imageView, boolean placeholder, ImageCallback callback) {
      ViewTagTracker tracker = this.viewTracker;
      if (imageView != null) {
         // Overwrites any earlier key for this view, so a pending earlier load will not be applied
         // to it.
         tracker.viewUrls.put(imageView.hashCode(), key);
      } else {
         tracker.getClass();
      }
      PlaceholderHolder holder = this.placeholderHolder;
      if (placeholder) {
         Bitmap placeholderBitmap = holder.placeholder.bitmap;
         if (placeholderBitmap != null && imageView != null) {
            imageView.setImageBitmap(placeholderBitmap);
         }
      }

      BitmapMemoryCache bitmapMemoryCache = this.memoryCache;
      boolean empty = TextUtils.isEmpty(key);
      String tag = BitmapMemoryCache.logTag;
      Bitmap cachedBitmap;
      // An empty key skips the cache and goes on to a download, which fails at once for the empty
      // URL.
      if (empty) {
         g_2.c(tag, "saveBitmapInCache() | Cache cannot load null key.");
         cachedBitmap = null;
      } else {
         cachedBitmap = (Bitmap)bitmapMemoryCache.cache.get(key);
         if (cachedBitmap != null) {
            g_2.b(tag, "loadBitmapFromCache() | Returning bitmap from cache (Shortened: " + ImageUtils.shortenUrl(key) + ")");
         } else {
            g_2.b(tag, "loadBitmapFromCache() | No Bitmap in cache (Shortened: " + ImageUtils.shortenUrl(key) + ")");
            cachedBitmap = null;
         }
      }

      if (cachedBitmap != null) {
         // A null view never counts as bound, so a cache hit with no view neither sets a bitmap
         // nor notifies the callback.
         if (tracker.isUrlBoundToView(imageView, key)) {
            PlaceholderHolder.setBitmapInImageView2(cachedBitmap, imageView, callback);
            if (imageView != null) {
               tracker.viewUrls.remove(imageView.hashCode());
            }
            // setBitmapInImageView2 notifies the callback only on the main thread.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
               CallbackNotifier.notifyResult(callback, cachedBitmap, (String)null, true);
            }
         }

      } else {
         // The wrapper applies the downloaded bitmap to the view, caches it under the key and
         // forwards the outcome to the caller's callback.
         ImageCallback callback2 = new ViewBitmapCallback(this, imageView, key, callback);
         this.downloader.downloadImage2(key, imageView, callback2);
      }
   }
}
