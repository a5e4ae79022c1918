/*
 * Recompose lambda that stores every argument of one FeedViewItem call and replays that call with
 * the composer passed to invoke. The stored arguments are the feed item, its index, the section
 * name and title, the ContentSection and the list scroll state. They also include the host and
 * tracking callbacks, the row key, modifier, tracking id, optional actions and a nullable section
 * index. The saved changed flags and default mask travel with these, so each re-run makes a call
 * of the same shape.
 */
package app.feed5;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feed.model.ContentSection;
import app.feed.model.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedViewItemContent implements Function2 {
    public final Identifiable feedItem;
    /**
     * Position of the item, passed to FeedViewItem as its second argument.
     */
    public final int $index;
    public final String sectionName;
    public final String sectionTitle;
    public final LazyListState listState;
    public final ContentSection section;
    public final FeedCallbacks callbacks;
    public final String rowKey;
    public final Modifier modifier;
    public final FeedTrackingCallbacks trackingCallbacks;
    public final String trackingId;
    public final FeedItemActions actions;
    /**
     * Boxed and may be null, unlike $index, which is a primitive.
     */
    public final Integer sectionIndex;
    public final int $changed;
    /**
     * Passed back to FeedViewItem unchanged on every re-run.
     */
    public final int $default;

    public FeedViewItemContent(Identifiable $feedItem, int index, String $sectionName, String $sectionTitle, LazyListState $listState, ContentSection $section, FeedCallbacks $callbacks, String $rowKey, Modifier $modifier, FeedTrackingCallbacks $trackingCallbacks, String $trackingId, FeedItemActions $actions, Integer $sectionIndex, int $changed, int $default) {
        this.feedItem = $feedItem;
        this.$index = index;
        this.sectionName = $sectionName;
        this.sectionTitle = $sectionTitle;
        this.listState = $listState;
        this.section = $section;
        this.callbacks = $callbacks;
        this.rowKey = $rowKey;
        this.modifier = $modifier;
        this.trackingCallbacks = $trackingCallbacks;
        this.trackingId = $trackingId;
        this.actions = $actions;
        this.sectionIndex = $sectionIndex;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The bit 1 is ORed into the saved changed flags before they are passed through RecomposeScopeImplKt.updateChangedFlags,
        // while the default mask is passed unchanged.
        FeedViewItemKt.FeedViewItem(this.feedItem, this.$index, this.sectionName, this.sectionTitle, this.listState, this.section, this.callbacks, this.rowKey, this.modifier, this.trackingCallbacks, this.trackingId, this.actions, this.sectionIndex, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
