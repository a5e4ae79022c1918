/*
 * Utility holding a null-tolerant close helper. Only IOException is swallowed, so any other
 * exception thrown by close still reaches the caller.
 */
package app.gamification.welcome;

import common.Utility;

import java.io.IOException;

import resources.CloseableResource;

public final class StreamUtils implements Utility {
        public static final int $stable = 0;

    // Closes the resource if present, ignoring I/O errors
    public static void closeQuietly(CloseableResource source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException unused) {
            }
        }
    }
}
