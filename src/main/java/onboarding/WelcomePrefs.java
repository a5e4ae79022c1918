/*
 * ContentDataSource built from a context and a name. It publishes a static DataStore boolean key
 * named WELCOME_SEEN_KEY that callers use to read and write that flag.
 */
package onboarding;

import app.datastore.ContentDataSource;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;

public final class WelcomePrefs extends ContentDataSource {

    @NotNull
    public static final Preferences.Key<Boolean> welcomeSeenKey = PreferencesKeys.booleanKey("WELCOME_SEEN_KEY");


    public WelcomePrefs(Context context, String str) {
        super(context, str);
    }
}
