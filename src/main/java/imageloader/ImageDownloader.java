/*
 * Runs image downloads. downloadImage2 checks the URL and schedules the request on a bounded
 * executor. downloadAndCache then issues it through the network handler, with a
 * DownloadResponseHandler that carries the attempt number. The same executor also runs the bitmap
 * decoding that the handler starts.
 */
package imageloader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLBlicassoHandler;
import com.taboola.android.utils.g_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.executor.BoundedExecutor;
import app.executor.PoolConfig;
import app.executor.RejectHandler;
import imagecallback.CallbackNotifier;
import imagecallback.ImageCallback;

public final class ImageDownloader {
   public static final int INITIAL_ATTEMPT = 0;
   public final BoundedExecutor executor;
   public final TBLBlicassoHandler blicassoHandler;
   public final BitmapDecoder bitmapDecoder;

   public ImageDownloader() {
      // Idle threads are kept for 30 seconds, at most 256 tasks wait in the queue, and
      // RejectHandler receives tasks beyond that.
      BoundedExecutor executor = new BoundedExecutor(PoolConfig.CORE_POOL_SIZE, PoolConfig.MAXIMUM_POOL_SIZE, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(256), new RejectHandler());
      // Lets even core threads end after 30 idle seconds, so an idle downloader holds no threads.
      executor.allowCoreThreadTimeOut(true);
      this.executor = executor;
      this.blicassoHandler = Taboola.getTaboolaImpl().getNetworkManager().getBlicassoHandler();
      this.bitmapDecoder = new BitmapDecoder();
   }

   /**
    * Static so that DownloadResponseHandler.onError can reissue the request with the next attempt
    * number; it runs on whichever thread calls it, without going through the executor.
    */
   public static void downloadAndCache(int attempt, final ImageDownloader downloader, final ImageCallback callback, ImageView imageView, String imageUrl) {
      g_2.b("h", "downloadAndCacheImage() | Downloading image [" + "Shortened url=" + ImageUtils.shortenUrl(imageUrl) + ", attempt#" + attempt + "]");
      downloader.blicassoHandler.getImage(imageUrl, new DownloadResponseHandler(attempt, downloader, callback, imageView, imageUrl));
   }

   public final void downloadImage2(final String url, final ImageView imageView, final ImageCallback callback) {
      // A null or empty URL fails at once on the caller's thread, and nothing is scheduled.
      if (TextUtils.isEmpty(url)) {
         g_2.b("h", "downloadImage() | imageUrl is null or empty.");
         CallbackNotifier.notifyResult(callback, (Bitmap)null, "downloadImage() | imageUrl is null or empty.", false);
      } else {
         Runnable task = new Runnable() {
            @Override
            public final void run() {
               ImageDownloader.downloadAndCache(0, ImageDownloader.this, callback, imageView, url);
            }
         };
         this.executor.execute(task);
      }

   }
}
