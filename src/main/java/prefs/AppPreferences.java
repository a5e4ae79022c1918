package prefs;

import app.datastore.BaseDataSource;

import android.content.Context;

import j2.f_2;
import j2.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Preference keys are static so every instance reads and writes the same entries.
 */
public final class AppPreferences extends BaseDataSource {

  @NotNull
  public static final f_2.a_2<Integer> interstitialOpportunityCounterKey = g_2.b("INTERSTITIAL_OPPORTUNITY_COUNTER");

  @NotNull
  public static final f_2.a_2<Integer> articleOpenCounterKey = g_2.b("ARTICLE_OPEN_COUNTER");

  /**
   * Stored as a Long because it holds a time value, unlike the two Integer counters.
   */
  @NotNull
  public static final f_2.a_2<Long> lastTimeInterstitialShownKey = g_2.c("LAST_TIME_INTERSTITIAL_SHOWN");
  
    public AppPreferences(Context context, String preferenceName) {
        super(context, preferenceName);
    }
}
