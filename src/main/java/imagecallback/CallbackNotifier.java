package imagecallback;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports a load's outcome to its callback on the main thread; a null callback is not told.
 */
public final class CallbackNotifier {

    private CallbackNotifier() {
    }

    public static void notifyResult(final ImageCallback callback, final Bitmap bitmap, final String errorMessage, final boolean success) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(bitmap);
                } else {
                    callback.onFailure(errorMessage);
                }
            }
        });
    }
}
