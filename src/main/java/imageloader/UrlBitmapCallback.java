/*
 * Adapts an ImageCallback to a BitmapLoadCallback for one URL. On success it only stores the
 * bitmap in the loader's memory cache under that URL. On failure it forwards the message, with a
 * null bitmap, to the wrapped callback.
 */
package imageloader;

import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;
import app.watch.viewmodel.BitmapLoadCallback;

import android.graphics.Bitmap;

public final class UrlBitmapCallback implements ImageCallback {
   public final ImageLoader loader;
   public final String url;
   public final BitmapLoadCallback callback;

   public UrlBitmapCallback(ImageLoader imageLoader, String url, BitmapLoadCallback callback) {
      this.loader = imageLoader;
      this.url = url;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Bitmap bitmap) {
      this.loader.memoryCache.saveBitmapInCache(this.url, bitmap);
   }

   @Override
   public final void onFailure(String errorMessage) {
      CallbackNotifier.notifyResult(this.callback, (Bitmap)null, errorMessage, false);
   }
}
