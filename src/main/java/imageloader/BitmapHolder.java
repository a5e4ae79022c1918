/*
 * Mutable holder for a single Bitmap, null until something assigns it.
 */
package imageloader;

import android.graphics.Bitmap;

public final class BitmapHolder {
   public Bitmap bitmap = null;
}
