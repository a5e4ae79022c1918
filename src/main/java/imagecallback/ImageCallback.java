package imagecallback;

import android.graphics.Bitmap;

/**
 * Told once of the outcome of an image load: the bitmap, or why it failed.
 */
public interface ImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(String errorMessage);
}
