package app.util.image;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Bitmap configs that image transformations accept.
 */
public final class ImageConfigs {

    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    private ImageConfigs() {
    }
}
