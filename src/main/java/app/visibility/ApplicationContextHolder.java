/*
 * Singleton holding a mutable application context field, which stays null until something assigns
 * it.
 */
package app.visibility;

import android.content.Context;

public final class ApplicationContextHolder {
    public static final ApplicationContextHolder INSTANCE;

    public Context appContext;

    static {
        INSTANCE = new ApplicationContextHolder();
    }
}
