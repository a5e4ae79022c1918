/*
 * A ContentDataSource over a named preferences file. It shares the integer DataStore key
 * remote_config_app_version_code as a constant for the app version code stored there.
 */
package app.remoteconfig2;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.datastore.ContentDataSource;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigStore extends ContentDataSource {
    @NotNull
    public static final Preferences.Key<Integer> appVersionCodeKey = PreferencesKeys.intKey("remote_config_app_version_code");

    public RemoteConfigStore(Context context, String fileName) {
        super(context, fileName);
    }
}
