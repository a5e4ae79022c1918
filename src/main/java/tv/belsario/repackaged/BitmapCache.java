package tv.belsario.repackaged;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Process-wide bitmap cache bounded by size in kilobytes, not by item count.
 */
public class BitmapCache {
    private LruCache<String, Bitmap> cache;
    private static volatile BitmapCache instance;

    private BitmapCache(){
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/10th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 10;

        // For example, with a 256 MB heap maxMemory is 262144 KB, so the cache holds at most 26214
        // KB of bitmaps.
        cache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * The first bitmap stored for a key is kept. Later puts for the same key are ignored while it
     * stays cached, and the lookup also marks it as recently used.
     */
    public void put(String key, Bitmap bitmap){
        if( get(key) == null){
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key){
        return cache.get(key);
    }

    /**
     * Double-checked lazy creation. instance is volatile, so the fully constructed cache is
     * safely published to all threads.
     */
    public static BitmapCache getInstance(){
        if( instance == null ){
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }
}
