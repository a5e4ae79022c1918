/*
 * Contract for a bitmap store keyed by string, with a lookup that may return null, insertion and
 * clearing.
 */
package app.imagecache;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BitmapCache {
    @Nullable
    Bitmap get(@NotNull String str);

    void clear();

    void put(@NotNull String str, @NotNull Bitmap bitmap);
}
