package app.storage3;

import android.content.res.Resources;

import cache.CacheEntry;

import cachemeta.CacheMetadata;

import filestore.FileStore;

import java.io.File;

/**
 * File store that never keeps anything, plus a few static helpers.
 */
public final class AppStorageHelper implements FileStore {
    /**
     * Converts dp to pixels; the cast truncates toward zero, so 3 dp at density 1.5 gives 4, not
     * 5.
     */
    public static Thread workerThread;

    /**
     * Converts dp to pixels using the system display density.
     */
    public static final int dpToPx(int dp) {
        int dpInt = dp;
        return (int)(dpInt * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Throws if the parallelism level is less than one.
     */
    public static final void checkParallelism(int parallelism) {
        // Zero and negative values are rejected; 1 is the smallest accepted level.
        if (parallelism >= 1) {
            return;
        }
        String message = "Expected positive parallelism level, but got " + parallelism;
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Always returns null; no file is ever stored.
     */
    @Override
    public File resolveFile(CacheEntry entry) {
        return null;
    }

    /**
     * Does nothing.
     */
    @Override
    public void store(CacheEntry entry, CacheMetadata metadata) {
    }
}
