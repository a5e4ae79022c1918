/*
 * Wraps an Android Context whose cache directory the subtitle cache code uses.
 */
package storyteller.cache;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
