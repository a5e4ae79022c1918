/*
 * Refresh action that marks consent as given, updates the feed, logs a c_feed_refresh analytics
 * event, refreshes the paging source and increments a counter, in that order.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import paging.Releasable;
import kotlin.Unit;
import collections.DefaultValues;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import app.analytics5.BaseAnalytics;
import app.read.viewmodel.ReadViewModel;
import analytics.AnalyticsEvent;

public final class ReadRefreshAction implements Function0 {
    public final ReadViewModel model;
    public final ReadViewModel secondaryModel;
    public final Releasable viewModel;
    public final IntState counter;

    public ReadRefreshAction(ReadViewModel readViewModel, ReadViewModel readViewModel2, Releasable releasable, IntState intState) {
        this.model = readViewModel;
        this.secondaryModel = readViewModel2;
        this.viewModel = releasable;
        this.counter = intState;
    }

    @Override
    public Object invoke() {
        this.model.onConsentChanged(true);
        this.model.updateFeed(false);
        BaseAnalytics baseAnalytics = this.secondaryModel.readEventTracker;
        // Throws NullPointerException here if readEventTracker is null, before anything is logged.
        baseAnalytics.getClass();
        baseAnalytics.combinedStrategy.log(new AnalyticsEvent("c_feed_refresh", DefaultValues.DEFAULT_PARAMS));
        this.viewModel.refresh();
        ((MutableIntState) this.counter).setIntValue(this.counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
