/*
 * Receives the result of one image request. An error leads to one retry through
 * ImageDownloader.downloadAndCache, and after that to a failure callback. A response with bytes is
 * decoded on the downloader's executor, sized to the target view and checked against a byte limit
 * before it is passed to the callback. Each failure path reports a null bitmap with a message.
 */
package imageloader;

import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import com.taboola.android.utils.g_2;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;

public final class DownloadResponseHandler implements HttpManager.NetworkResponse {
   public final ImageDownloader downloader;
   public final ImageCallback callback;
   public final ImageView imageView;
   public final String url;
   /**
    * Zero for the first request, one for the retry.
    */
   public final int attempt;

   public DownloadResponseHandler(int attempt, ImageDownloader downloader, ImageCallback callback, ImageView imageView, String url) {
      this.downloader = downloader;
      this.callback = callback;
      this.imageView = imageView;
      this.url = url;
      this.attempt = attempt;
   }

   @Override
   public final void onError(HttpError error) {
      ImageCallback imageCallback = this.callback;
      int attempt = this.attempt;
      // One retry after the first failed attempt
      if (attempt < 1) {
         g_2.b("h", "downloadAndCacheImage() | Error: " + error.toString() + " | Retrying..");
         ImageDownloader.downloadAndCache(attempt + 1, this.downloader, imageCallback, this.imageView, this.url);
      } else {
         CallbackNotifier.notifyResult(imageCallback, (Bitmap)null, error.toString(), false);
      }

   }

   @Override
   public final void onResponse(final HttpResponse response) {
      if (response != null && response.mMessageAsBytes != null) {
         // Decoding runs on the downloader's executor rather than the network callback, sharing
         // the bounded queue used by download tasks.
         this.downloader.executor.execute(new Runnable() {
            @Override
            public final void run() {
               ImageCallback imageCallback = callback;
               try {
                  // A null or unmeasured view yields 0x0, which makes the decoder target the
                  // screen size.
                  Pair<Integer, Integer> viewSize = ImageUtils.getViewSize(imageView);
                  Bitmap downSampledBitmap = downloader.bitmapDecoder.getDownSampledBitmap2(response, ((Integer)viewSize.first).intValue(), ((Integer)viewSize.second).intValue());
                  if (downSampledBitmap == null) {
                     CallbackNotifier.notifyResult(imageCallback, (Bitmap)null, "Could not decode response as Bitmap.", false);
                     return;
                  }

                  int loadedBitmapSize = downSampledBitmap.getAllocationByteCount();
                  // Uses the same allocation limit that setBitmapInImageView2 enforces; a larger
                  // bitmap is passed to reportTooLargeBitmap and refused.
                  if (loadedBitmapSize >= 104857600) {
                     ImageUtils.reportTooLargeBitmap(loadedBitmapSize, url);
                     CallbackNotifier.notifyResult(imageCallback, (Bitmap)null, "Server returned a too large Bitmap.", false);
                     return;
                  }
                  CallbackNotifier.notifyResult(imageCallback, downSampledBitmap, (String)null, true);
               } catch (Exception e) {
                  CallbackNotifier.notifyResult(imageCallback, (Bitmap)null, e.getMessage(), false);
               } catch (OutOfMemoryError e) {
                  CallbackNotifier.notifyResult(imageCallback, (Bitmap)null, e.getMessage(), false);
               }

            }
         });
      } else {
         CallbackNotifier.notifyResult(this.callback, (Bitmap)null, "Could not decode response as Bitmap. Server response is null.", false);
      }

   }
}
