/*
 * Composable lambda body that, inside a replace group, hands the feed item and its section's feed
 * name to FeedItemActions.onItemClick. When no actions object is set it does nothing. It returns
 * Unit after the call and null when actions is null.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.feed.ads.FeedItem2;
import app.feed.model.ContentSection;
import app.feed.model.FeedNamesKtKt;
import app.feed.model.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedViewItemOverlay implements Function2 {
    public final FeedItemActions actions;
    public final Identifiable feedItem;
    public final ContentSection section;

    public FeedViewItemOverlay(FeedItemActions $actions, Identifiable $feedItem, ContentSection $section) {
        this.actions = $actions;
        this.feedItem = $feedItem;
        this.section = $section;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The changed argument arrives boxed and is unboxed here only for the trace event.
        int $changed = ((Number) changedArg).intValue();
        // The group start here is paired with $composer.endReplaceGroup() below; both must run on every path.
        $composer.startReplaceGroup(315982374);
        // Trace start and trace end are each guarded by isTraceInProgress, so nothing is recorded
        // when tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(315982374, $changed, -1, "com.lanvora.lib.ui.feed.FeedViewItem.<anonymous> (FeedViewItem.kt:227)");
        }
        Unit result;
        if (this.actions == null) {
            result = null;
        } else {
            // Casts feedItem to FeedItem2, which throws ClassCastException for other types. The
            // Modifier.Companion and 384 arguments are passed as they stand.
            this.actions.onItemClick((FeedItem2) this.feedItem, FeedNamesKtKt.toFeedName(this.section), Modifier.Companion, $composer, 384);
            result = Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return result;
    }
}
