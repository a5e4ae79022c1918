/*
 * Decides once, at construction, whether data collection is on, and keeps that answer next to a
 * Publisher for change events. The constructor opens the device-protected storage context and
 * reads a SharedPreferences file named by the prefix plus the persistence key. If the key is
 * stored there, that boolean wins. Otherwise isFlagEnabledUnderCache reads the manifest meta-data
 * and falls back to true.
 */
package app.analytics13;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionConfig {

  private static final String COLLECTION_DISABLED_KEY = "firebase_data_collection_default_enabled";
  // 1. The stored preference is preferred for data collection.
  // 2. The manifest meta-data has lower precedence and is used only when 1. isn't set.
  private static final String PREFERENCE_NAME = "com.google.firebase.common.prefs:";
  /**
   * Kept as given; nothing in this class publishes to it.
   */
  public final Publisher dataCollectionDefaultChange;
  /**
   * Fixed at construction, so later changes to the preference or the manifest are not seen by this
   * instance.
   */
  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(Context context, String persistenceKey, Publisher publisher) {
    // Read the settings from the device protected storage location.
    Context deviceProtectedContext = ContextCompat.createDeviceProtectedStorageContext(context);
    // For example, a persistence key "abc" gives PREFERENCE_NAME followed by "abc", so each key
    // gets its own preferences file.
    String preferenceName = PREFERENCE_NAME + persistenceKey;
    SharedPreferences devProtectedSharedPreferences = deviceProtectedContext.getSharedPreferences(preferenceName,
            Context.MODE_PRIVATE);

    dataCollectionDefaultChange = publisher;
    // contains is checked first because getBoolean alone cannot tell a stored true from its
    // default true.
    if ((devProtectedSharedPreferences.contains(COLLECTION_DISABLED_KEY))) {
      dataCollectionEnabled = devProtectedSharedPreferences.getBoolean(COLLECTION_DISABLED_KEY, true);
    } else {
      dataCollectionEnabled = isFlagEnabledUnderCache(deviceProtectedContext);
    }

  }

  /**
   * Returns the meta-data boolean stored under the same key. It returns true when the package
   * manager is null, the meta-data or the key is absent, or the package lookup throws
   * NameNotFoundException.
   */
  private boolean isFlagEnabledUnderCache(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
                && applicationInfo.metaData != null
                && applicationInfo.metaData.containsKey(COLLECTION_DISABLED_KEY)) {
          return applicationInfo.metaData.getBoolean(COLLECTION_DISABLED_KEY);
        }
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // This shouldn't happen since it's this package's name, but fall through.
    }
    return true;
  }

}
