/*
 * When run, notifies the optional FeedItemActions of the section and activity, then asks
 * FeedCallbacks to open the item as a group. It passes the item's position, the section name and
 * the tracking source. The Job returned by onGroupOpened is dropped.
 */
package app.feed5;

import android.app.Activity;

import app.feed.model.ContentSection;
import app.feed.model.Identifiable;
import app.feed.model.GarretixFeedItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for a garretix group, with the same order as ArticleOpenAction.
 */
public final class GroupOpenAction implements Function0<Unit> {
    public final FeedItemActions actions;
    public final ContentSection section;
    public final Activity activity;
    public final FeedCallbacks callbacks;
    public final Identifiable feedItem;
    public final int $index;
    public final String sectionName;
    public final String trackingSource;

    /**
     * Here index comes right after feedItem, whereas ArticleOpenAction takes it after sectionName.
     */
    public GroupOpenAction(FeedItemActions $actions, ContentSection $section, Activity $activity, FeedCallbacks $callbacks, Identifiable $feedItem, int index, String $sectionName, String $trackingSource) {
        this.actions = $actions;
        this.section = $section;
        this.activity = $activity;
        this.callbacks = $callbacks;
        this.feedItem = $feedItem;
        this.$index = index;
        this.sectionName = $sectionName;
        this.trackingSource = $trackingSource;
    }

    @Override
    public final Unit invoke() {
        // Skipped when actions is null. The open call below runs regardless, so opening never
        // depends on actions being present.
        if (this.actions != null) {
            this.actions.onItemActivity(this.section, this.activity);
        }
        // Assumes feedItem is a GarretixFeedItemModel, and always passes null as the category id.
        this.callbacks.onGroupOpened((GarretixFeedItemModel) this.feedItem, this.$index, this.sectionName, null, this.trackingSource);
        return Unit.INSTANCE;
    }
}
