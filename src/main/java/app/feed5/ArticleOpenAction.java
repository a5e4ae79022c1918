/*
 * Click action for an article feed item. When run, it first reports the section and activity to
 * the optional FeedItemActions. It then asks FeedCallbacks to open the article with its section
 * name, position, category name and tracking source.
 */
package app.feed5;

import android.app.Activity;

import app.feed.model.ArticleFeedItemModel;
import app.feed.model.ContentSection;
import app.feed.model.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleOpenAction implements Function0<Unit> {
    public final FeedItemActions actions;
    public final ContentSection section;
    public final Activity activity;
    public final FeedCallbacks callbacks;
    public final Identifiable feedItem;
    public final String sectionName;
    public final int $index;
    public final String categoryName;
    public final String trackingSource;

    public ArticleOpenAction(FeedItemActions $actions, ContentSection $section, Activity $activity, FeedCallbacks $callbacks, Identifiable $feedItem, String $sectionName, int index, String $categoryName, String $trackingSource) {
        this.actions = $actions;
        this.section = $section;
        this.activity = $activity;
        this.callbacks = $callbacks;
        this.feedItem = $feedItem;
        this.sectionName = $sectionName;
        this.$index = index;
        this.categoryName = $categoryName;
        this.trackingSource = $trackingSource;
    }

    @Override
    public final Unit invoke() {
        // actions may be null, and the open call below runs whether or not it is set.
        if (this.actions != null) {
            this.actions.onItemActivity(this.section, this.activity);
        }
        // The cast throws ClassCastException if feedItem is not an ArticleFeedItemModel. The
        // publisher argument is always null here, and the returned Job is dropped.
        this.callbacks.onArticleOpened((ArticleFeedItemModel) this.feedItem, this.sectionName, this.$index, this.categoryName, null, this.trackingSource);
        return Unit.INSTANCE;
    }
}
