package prefs;

import app.datastore.ContentDataSource;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

/**
 * Preference keys are static so every instance reads and writes the same entries.
 */
public final class AppPreferences extends ContentDataSource {

  @NotNull
  public static final Preferences.Key<Integer> interstitialOpportunityCounterKey = PreferencesKeys.intKey("INTERSTITIAL_OPPORTUNITY_COUNTER");

  @NotNull
  public static final Preferences.Key<Integer> articleOpenCounterKey = PreferencesKeys.intKey("ARTICLE_OPEN_COUNTER");

  /**
   * Stored as a Long because it holds a time value, unlike the two Integer counters.
   */
  @NotNull
  public static final Preferences.Key<Long> lastTimeInterstitialShownKey = PreferencesKeys.longKey("LAST_TIME_INTERSTITIAL_SHOWN");
  
    public AppPreferences(Context context, String preferenceName) {
        super(context, preferenceName);
    }
}
