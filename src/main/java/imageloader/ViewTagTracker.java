/*
 * Records the key each ImageView last requested, keyed by the view's hashCode, in a
 * ConcurrentHashMap.
 */
package imageloader;

import android.widget.ImageView;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewTagTracker {
   public final ConcurrentHashMap<Integer, String> viewUrls = new ConcurrentHashMap();

   /**
    * Returns false for a null view, a view with no entry, or an entry holding a different key.
    */
   public final boolean isUrlBoundToView(ImageView imageView, String url) {
      boolean result = false;
      if (imageView != null) {
         String boundUrl = (String)this.viewUrls.get(imageView.hashCode());
         if (boundUrl != null && boundUrl.equals(url)) {
            result = true;
         }
      }

      return result;
   }
}
