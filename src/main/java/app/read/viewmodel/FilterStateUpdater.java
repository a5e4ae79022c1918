package app.read.viewmodel;

import app.feed.ads.FeedItem2;
import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * Updater that records which filter item changed and whether it is now selected.
 */
public final class FilterStateUpdater implements Function1 {

    public final FeedItem2 filter;
    public final boolean selected;

    public FilterStateUpdater(FeedItem2 filter, boolean selected) {
        this.filter = filter;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object updateState) {
        // Mask 14847 clears bits 9 and 10, so both filter and selected are applied together; all
        // other fields are kept.
        return ReadViewState.copy$default((ReadViewState) ((IntentContext) updateState).state, null, null, false, false, false, null, null, null, false, this.filter, this.selected, null, null, null, 14847);
    }
}
