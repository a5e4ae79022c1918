/*
 * One stateless object that implements several unrelated callback interfaces from ExoPlayer,
 * media3, ViewPager2 and the ID3 decoder, so a single instance can serve each of them. Only the
 * frame predicate, the page transform and registerEntry change anything. The listener callbacks
 * only cast or touch their argument, and release does nothing.
 */
package app.database.schema;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import apptentive.com.android.feedback.survey.SurveyActivity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.room.util.TableInfo;

public final class ListenerAdapter
        implements androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, ViewPager2.PageTransformer, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate, com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference {

    @Override
    public boolean evaluate(int version, int c0, int c1, int c2, int c3) {
        // True when the first three codes are 67, 79, 77 and c3 is 77, or are 77, 76, 76 and c3 is
        // 84; for version 2 the fourth code is ignored, so version 2 with 67, 79, 77, 0 passes
        // while version 3 with the same codes does not.
        if (c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)) {
            return true;
        }
        return c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2);
    }

    @Override
    public void transformPage(View view, float f2) {
        SurveyActivity.r(view, f2);
    }

    @Override
    public void invoke(Object listener, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.analytics.AnalyticsListener typedListener = (com.google.android.exoplayer2.analytics.AnalyticsListener) listener;
    }

    @Override
    public void invoke(Object listener) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }

    /**
     * Stores the column under key, replacing any earlier column with the same key, and returns a
     * fresh empty set that has no link to the map.
     */
    public static LinkedHashSet registerEntry(LinkedHashMap map, String key, TableInfo.Column value) {
        map.put(key, value);
        return new LinkedHashSet();
    }

    @Override
    public void release() {
        // no-op
    }
}
