/*
 * Same steps as TrackAdDismissAction. On invoke it reports a view event for the ad item's
 * AdCreative with the stored tracker and placement. It then hands a newly requested creative for
 * the item to the pixel tracker.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.core.TorroZaPixelTracker;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackAdDismissAndCloseAction implements Function0 {
    public final AdEventTracker tracker;
    public final TaboolaItemModel.Content adData;
    public final String placement;
    public final TorroZaPixelTracker pixelTracker;

    public TrackAdDismissAndCloseAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement, TorroZaPixelTracker pixelTracker) {
        this.tracker = tracker;
        this.adData = adData;
        this.placement = placement;
        this.pixelTracker = pixelTracker;
    }

    @Override // Function0
    public final Object invoke() {
        TaboolaItemModel.Content adData = this.adData;
        AdCreative adCreative = adData.toAdModel();

        // This report comes first; the pixel is tracked only after reportView returns.
        EventReporter.ReportDefaults.reportView(tracker, adCreative, null, placement, 2);
        // A second toAdModel call supplies the creative for trackPixel.
        AdCreative adCreative2 = adData.toAdModel();

        pixelTracker.trackPixel(adCreative2);

        return Unit.INSTANCE;
    }
}
