package toolbar.services;

import android.content.Context;

import tracking.PrimaryTracker;
import tracking.SecondaryTracker;
import tracking.Tracker;

import app.ads4.AdsService;

import app.logging3.LoggingService;

import ui.common.ContentNotFoundSink;

import features.FeatureRepository;

import app.stories.Contract;

/**
 * Provider that wires a ServiceRunner from ten injected dependencies on each get call.
 */
public final class ServiceProvider implements Sv.d_2 {
    public final Sv.d_2 primaryTrackerProvider;
    public final Sv.d_2 secondaryTrackerProvider;
    public final Sv.d_2 trackerProvider;
    public final Sv.d_2 adsProvider;
    public final Sv.d_2 loggingServiceProvider;
    public final Sv.d_2 contentNotFoundProvider;
    public final Sv.d_2 applicationScopeProvider;
    public final Sv.d_2 featureProvider;
    public final Sv.b_2 contextProvider;
    public final Sv.d_2 actionEventProvider;

    public ServiceProvider(
        Sv.d_2 primaryTrackerProvider,
        Sv.d_2 secondaryTrackerProvider,
        Sv.d_2 trackerProvider,
        Sv.d_2 adsProvider,
        Sv.d_2 loggingServiceProvider,
        Sv.d_2 contentNotFoundProvider,
        Sv.d_2 applicationScopeProvider,
        Sv.d_2 featureProvider,
        Sv.b_2 contextProvider,
        Sv.d_2 actionEventProvider
    ) {
        this.primaryTrackerProvider = primaryTrackerProvider;
        this.secondaryTrackerProvider = secondaryTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.adsProvider = adsProvider;
        this.loggingServiceProvider = loggingServiceProvider;
        this.contentNotFoundProvider = contentNotFoundProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.featureProvider = featureProvider;
        this.contextProvider = contextProvider;
        this.actionEventProvider = actionEventProvider;
    }

    @Override
    public final Object get() {
        // The order of arguments must match the ServiceRunner constructor; several share the
        // Tracker family and would fail only at cast time.
        return new ServiceRunner(
            (PrimaryTracker) this.primaryTrackerProvider.get(),
            (SecondaryTracker) this.secondaryTrackerProvider.get(),
            (Tracker) this.trackerProvider.get(),
            (AdsService) this.adsProvider.get(),
            (LoggingService) this.loggingServiceProvider.get(),
            (ContentNotFoundSink) this.contentNotFoundProvider.get(),
            (qx.F_2) this.applicationScopeProvider.get(),
            (FeatureRepository) this.featureProvider.get(),
            (Context) this.contextProvider.a,
            (Contract) this.actionEventProvider.get()
        );
    }
}
