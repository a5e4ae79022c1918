/*
 * Runs the same steps as OpenAdClickAction. It builds an AdCreative from the stored ad item and
 * reports an event for it through the tracker under the stored placement. It then passes the
 * stored Context to the item's handleClick.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAdDetailsAction implements Function0 {
    public final AdEventTracker tracker;
    public final TaboolaItemModel.Content adData;
    public final String placement;
    public final Context context;

    public OpenAdDetailsAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement, Context context) {
        this.tracker = tracker;
        this.adData = adData;
        this.placement = placement;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        TaboolaItemModel.Content adData = this.adData;
        // toAdModel runs anew on each invoke rather than once at construction, so the report uses
        // whatever the item yields at click time.
        AdCreative adCreative = adData.toAdModel();
        EventReporter.ReportDefaults.reportEvent(tracker, adCreative, null, placement, 2);
        adData.getTaboolaItem().handleClick(context);

        return Unit.INSTANCE;
    }
}
