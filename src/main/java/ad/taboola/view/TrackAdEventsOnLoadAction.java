/*
 * Same body as TrackAdEventsAction. On invoke it reports a request and then a load finish for the
 * stored ad item's AdCreative, with the stored tracker and placement.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackAdEventsOnLoadAction implements Function0 {
    public final TaboolaItemModel.Content adData;
    public final AdEventTracker tracker;
    public final String placement;

    public TrackAdEventsOnLoadAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement) {
        this.adData = adData;
        this.tracker = tracker;
        this.placement = placement;
    }

    @Override // Function0
    public final Object invoke() {
        AdCreative adCreative = adData.toAdModel();
        AdEventTracker tracker = this.tracker;
        String placement = this.placement;
        // Both reports use the one creative built above. The request comes first, so a failure
        // here stops the load-finish report.
        EventReporter.ReportDefaults.reportRequest(tracker, adCreative, null, placement, 2);

        EventReporter.ReportDefaults.reportLoadFinish(tracker, adCreative, null, placement, 2);
        return Unit.INSTANCE;
    }
}
