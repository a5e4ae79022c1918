/*
 * On invoke it converts the stored ad item to an AdCreative and reports it through
 * reportOpportunityView, with the stored tracker and placement.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackAdImpressionAction implements Function0 {
    public final AdEventTracker tracker;
    public final TaboolaItemModel.Content adData;
    public final String placement;

    public TrackAdImpressionAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement) {
        this.tracker = tracker;
        this.adData = adData;
        this.placement = placement;
    }

    @Override // Function0
    public final Object invoke() {
        AdCreative adCreative = adData.toAdModel();

        // This is reportOpportunityView, not reportImpression; TrackAdViewAction and
        // TrackAdClickAction make the impression call.
        EventReporter.ReportDefaults.reportOpportunityView(tracker, adCreative, null, placement, 2);

        return Unit.INSTANCE;
    }
}
