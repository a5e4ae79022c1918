/*
 * Click handler for one ad item. On invoke it turns the stored item into an AdCreative and reports
 * an event for it with the stored tracker and placement. It then has the item handle the click
 * with the stored Context.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ad.listeners.EventReporter;
import ads.config3.AdCreative;
import app.feed.ads.TaboolaItemModel;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAdClickAction implements Function0 {
    public final AdEventTracker tracker;
    public final TaboolaItemModel.Content adData;
    public final String placement;
    public final Context context;

    public OpenAdClickAction(AdEventTracker tracker, TaboolaItemModel.Content adData, String placement, Context context) {
        this.tracker = tracker;
        this.adData = adData;
        this.placement = placement;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        TaboolaItemModel.Content adData = this.adData;
        AdCreative adCreative = adData.toAdModel();
        // The event is reported before handleClick runs, so a click that fails inside handleClick
        // has already been reported.
        EventReporter.ReportDefaults.reportEvent(tracker, adCreative, null, placement, 2);
        adData.getTaboolaItem().handleClick(context);

        return Unit.INSTANCE;
    }
}
