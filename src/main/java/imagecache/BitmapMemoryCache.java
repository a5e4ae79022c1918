package imagecache;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import ui.unit.MemoryUtils;

/**
 * Keeps decoded bitmaps by url in memory, up to the app's memory budget counted in bytes.
 */
public final class BitmapMemoryCache {
    public static final String logTag = BitmapMemoryCache.class.getSimpleName();

    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(MemoryUtils.computeMemoryBudget()) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Empty keys and null bitmaps are not stored.
     */
    public final void saveBitmapInCache(String key, Bitmap bitmap) {
        if (TextUtils.isEmpty(key) || bitmap == null) {
            Log.e(logTag, "saveBitmapInCache() | Cache cannot save null key or bitmap.");
            return;
        }
        cache.put(key, bitmap);
    }
}
