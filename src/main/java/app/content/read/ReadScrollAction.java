/*
 * Two-int callback that records a list scroll. It sends the position to the read event tracker,
 * then launches a TrackArticleFeedScrolled action for the same position.
 */
package app.content.read;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.TrackArticleFeedScrolled;

public final class ReadScrollAction implements Function2 {
    public final ReadViewModel model;

    public ReadScrollAction(ReadViewModel readViewModel) {
        this.model = readViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The first argument, lastVisibleItem, is received but not used; only position reaches the
     * tracker and the launched action.
     */
    private void invoke(int lastVisibleItem, int position) {
        this.model.readEventTracker.trackListScroll(position);
        this.model.launchAction(new TrackArticleFeedScrolled(this.model, position, null));
    }
}
