/*
 * Lazily created process-wide holder for a Context that other code reads; the Context stays null
 * until something assigns it.
 */
package ui.unit;

import android.content.Context;

public final class AppInstance {
    public static AppInstance instance;
    public Context context;

    public static AppInstance getInstance() {
        if (instance == null) {
            instance = new AppInstance();
        }
        return instance;
    }
}
