/*
 * Preferences data store for a web view session. It defines a string key for the session value and
 * a long key for its timestamp, and passes the context and store name straight to
 * ContentDataSource.
 */
package app.webview3;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.datastore.ContentDataSource;

import org.jetbrains.annotations.NotNull;

public final class WebViewSessionStore extends ContentDataSource {
    @NotNull
    public static final Preferences.Key<String> sessionKey = PreferencesKeys.stringKey("WEBVIEW_SESSION_KEY");
    @NotNull
    public static final Preferences.Key<Long> sessionTimestamp = PreferencesKeys.longKey("WEBVIEW_SESSION_TIMESTAMP");

    public WebViewSessionStore(Context context, String name) {
        super(context, name);
    }
}
