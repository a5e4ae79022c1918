package tv.belsario.utils;

import android.content.Context;

/**
 * Holds the application context for the SDK's utilities.
 */
public class UtilsManager {

    private static Context context;

    public static synchronized void init(Context context) {
        if (context != null) {
            UtilsManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized Context getContext() {
        return context;
    }
}
