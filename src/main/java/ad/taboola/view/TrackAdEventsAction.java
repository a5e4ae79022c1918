/*
 * On invoke it builds one AdCreative from the stored ad item and reports a request and then a load
 * finish for it, both with the stored tracker and placement.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackAdEventsAction implements Function0 {
    public final TaboolaItemModel.Content adData;
    public final AdEventTracker tracker;
    public final String placement;

    public TrackAdEventsAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement) {
        this.adData = adData;
        this.tracker = tracker;
        this.placement = placement;
    }

    @Override // Function0
    public final Object invoke() {
        AdCreative adCreative = adData.toAdModel();
        AdEventTracker tracker = this.tracker;
        String placement = this.placement;
        // A single creative is shared by both reports, and the request is reported before the load
        // finish; that order matters to anything reading the events in sequence.
        EventReporter.ReportDefaults.reportRequest(tracker, adCreative, null, placement, 2);

        EventReporter.ReportDefaults.reportLoadFinish(tracker, adCreative, null, placement, 2);
        return Unit.INSTANCE;
    }
}
