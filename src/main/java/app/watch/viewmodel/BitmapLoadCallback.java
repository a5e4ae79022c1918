/*
 * Image-load callback that does nothing on success and logs each failure message through the
 * Taboola Logger under the tag "p".
 */
package app.watch.viewmodel;

import android.graphics.Bitmap;

import imagecallback.ImageCallback;

import com.taboola.android.utils.Logger;

public final class BitmapLoadCallback implements ImageCallback {
    public static final int defaultIntA = 0;
    public static final int defaultIntB = 0;

    @Override
    public void onSuccess(Bitmap bitmap) {
    }

    @Override
    public void onFailure(String errorMessage) {
        Logger.log("p", errorMessage);
    }
}
