/*
 * Completes a download started by ImageLoader.loadImage. On success it applies the bitmap only if
 * the view is still bound to this key, then clears that binding and always caches the bitmap. On
 * failure it notifies the caller first; then, for a view still bound to the key, it clears the
 * binding and draws an error drawable scaled to the view.
 */
package imageloader;

import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import resourcecompat.TypedValueCache;

public final class ViewBitmapCallback implements ImageCallback {
   public final ImageLoader loader;
   public final ImageView imageView;
   public final String key;
   public final ImageCallback callback;

   public ViewBitmapCallback(ImageLoader imageLoader, ImageView imageView, String key, ImageCallback imageCallback) {
      this.loader = imageLoader;
      this.imageView = imageView;
      this.key = key;
      this.callback = imageCallback;
   }

   @Override
   public final void onSuccess(Bitmap bitmap) {
      ImageLoader imageLoader = this.loader;
      if (imageLoader.viewTracker.isUrlBoundToView(this.imageView, this.key)) {
         // Off the main thread this only logs, leaving the view and the callback untouched.
         PlaceholderHolder.setBitmapInImageView2(bitmap, this.imageView, this.callback);
         ViewTagTracker tagTracker = imageLoader.viewTracker;
         ImageView imageView = this.imageView;
         if (imageView != null) {
            tagTracker.viewUrls.remove(imageView.hashCode());
         } else {
            tagTracker.getClass();
         }
      }

      // Cached even when the view has moved on to another key, so a later request for this key is
      // a cache hit.
      imageLoader.memoryCache.saveBitmapInCache(this.key, bitmap);
   }

   @Override
   public final void onFailure(String errorMessage) {
      CallbackNotifier.notifyResult(this.callback, (Bitmap)null, errorMessage, false);
      ImageLoader imageLoader = this.loader;
      // Read before the binding is removed, because whether the error image is drawn depends on
      // it.
      boolean bound = imageLoader.viewTracker.isUrlBoundToView(this.imageView, this.key);
      if (bound) {
         ViewTagTracker tagTracker = imageLoader.viewTracker;
         ImageView imageView = this.imageView;
         if (imageView != null) {
            tagTracker.viewUrls.remove(imageView.hashCode());
         } else {
            tagTracker.getClass();
         }
      }

      // No error image is drawn without a view, or when the view now shows another key.
      if (this.imageView == null || !bound) {
         return;
      }

      Resources resources = this.imageView.getContext().getResources();
      ThreadLocal<TypedValue> typedValue = TypedValueCache.tempTypedValue;
      Drawable errorDrawable = resources.getDrawable(2131231879, null);
      // Requires a laid-out view, because the scaled bitmap takes the view's width and height,
      // which must be positive.
      if (errorDrawable != null && this.imageView.getWidth() > 0 && this.imageView.getHeight() > 0) {
         // Render the error drawable and scale it to the view's size
         Bitmap errorBitmap = Bitmap.createBitmap(errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(errorBitmap);
         errorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         errorDrawable.draw(canvas);
         this.imageView.setImageBitmap(Bitmap.createScaledBitmap(errorBitmap, this.imageView.getWidth(), this.imageView.getHeight(), false));
      }

   }
}
