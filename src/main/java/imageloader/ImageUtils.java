/*
 * Small helpers: the target decode size of a view, a shortened URL for logs, and sampled reporting
 * of oversized bitmaps through the handler from getKustoHandler.
 */
package imageloader;

import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.android.utils.g_2;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import kustoevents.TooLargeBitmapEvent;

public final class ImageUtils {
   public static final int DEFAULT_SIZE = 0;

   public static Pair<Integer, Integer> getViewSize(ImageView imageView) {
      // Measured sizes are 0 before layout; like a null view, that makes BitmapDecoder fall back
      // to the screen size.
      return imageView == null ? new Pair(Integer.valueOf(DEFAULT_SIZE), Integer.valueOf(DEFAULT_SIZE)) : new Pair(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
   }

   public static String shortenUrl(String url) {
      // Keeps at most the first 64 characters: a 100-character URL logs as its first 64, and a
      // null or empty one as an empty string.
      return TextUtils.isEmpty(url) ? "" : url.substring(DEFAULT_SIZE, Math.min(64, url.length()));
   }

   public static void reportTooLargeBitmap(int bytes, String url) {
      // Only a sample of roughly one in ten occurrences is reported
      if (!((double)Math.random() * (double)10.0F > (double)1.0F)) {
         TooLargeBitmapEvent tooLargeBitmapEvent = new TooLargeBitmapEvent(new Throwable("TBLNative got an image that is too large (" + bytes + "b) to load from url (" + url + ")."));
         TBLKustoHandler kustoHandler = Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler();
         // When the handler is unavailable the event is dropped; the response or error of the send
         // is only logged.
         if (kustoHandler != null) {
            kustoHandler.sendEventToKusto(tooLargeBitmapEvent, new HttpManager.NetworkResponse() {
               @Override
               public final void onResponse(HttpResponse response) {
                  g_2.b("f", "reportTooLargeBitmapToKusto() | response: " + response);
               }

               @Override
               public final void onError(HttpError error) {
                  g_2.b("f", "reportTooLargeBitmapToKusto() | response: " + error);
               }
            });
         }
      }

   }
}
