/*
 * Shared constants: intent action and extra names, a local preferences file name, log tags, a
 * device placeholder, key names, a retry count, and timeouts and intervals. Time values ending in
 * _MS are milliseconds; DEFAULT_TIMEOUT_SECONDS is in seconds.
 */
package tv.belsario.repackaged;

public class Constants {

    public static final String SDK_MODE_CHANGED_ACTION = "tv.belsario.action.SDK_MODE_CHANGED";
    public static final String DEVICE_CACHE_CHANGED_ACTION = "tv.belsario.action.DEVICE_CACHE_CHANGED";
    public static final String EXTRA_DEVICE_CACHE_DEVICE_ID = "tv.belsario.EXTRA.DEVICE_CACHE_DEVICE_ID";
    public static final String SELECTED_DEVICE_STATE_CHANGED_ACTION = "tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED";
    public static final String CARD_DISMISSED_ACTION = "tv.belsario.action.CARD_DISMISSED";
    public static final String CURRENT_VIDEO_INFO_UPDATED_ACTION = "tv.belsario.action.CURRENT_VIDEO_INFO_UPDATED";
    public static final String APPLICATION_ENTERED_BACKGROUND_ACTION = "tv.belsario.action.APPLICATION_ENTERED_BACKGROUND";
    public static final String APPLICATION_ENTERED_FOREGROUND_ACTION = "tv.belsario.action.APPLICATION_ENTERED_FOREGROUND";
    public static final String DEVICE_CLIENT_RECONNECTION_ACTION = "tv.belsario.action.DEVICE_CLIENT_RECONNECTION";

    public static final String INSETS_CHANGED_ACTION = "tv.belsario.action.INSETS_CHANGED";

    public static final String LOCAL_PREFERENCES_NAME = "clasp_local_preferences";

    public static final String PERFORMANCE_TESTING_TAG = "PerformanceTesting";
    public static final String STORAGE_TAG = "BelsarioStorage";

    // 4 Hrs of cache expiry
    public static final long CACHE_EXPIRY_MS = 1000 * 60 * 60 * 4;

    /**
     * A plain count with no unit. How it is applied depends on the code that reads it.
     */
    public static final int MAX_RETRIES = 3;

    public static final String APP_NAME = "Belsario";

    public static final String DUMMY_DEVICE_ID = "vzb0000000";

    public static final String APP_ID_KEY = "appid";
    public static final String DEVICE_ID_KEY = "deviceid";

    /**
     * 3 * 60 = 180 seconds, which is the only value here given in seconds rather than
     * milliseconds.
     */
    public static final int DEFAULT_TIMEOUT_SECONDS = 3 * 60;
    
    /**
     * 1 * 1000 = 1,000 ms. The product is computed in int and widened to long on assignment, as
     * with the other _MS values.
     */
    public static final long POLL_INTERVAL_MS = 1 * 1000;
    
    public static final long RETRY_DELAY_MS = 2 * 1000;
    
    public static final long ONE_MINUTE_MS = 1 * 60 * 1000;
    
    public static final long SHORT_DELAY_MS = 4 * 1000;

    /**
     * 1 * 60 * 1000 = 60,000 ms, the same value as ONE_MINUTE_MS.
     */
    public static final long UPDATE_INTERVAL_MS = 1 * 60 * 1000;
}
