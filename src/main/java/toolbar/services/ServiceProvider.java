/*
 * Each get call reads all ten providers in field order, casts every result to the matching
 * ClipsRepository parameter type, and constructs a new repository. Nothing is cached, so repeated
 * calls build separate repositories that share whatever the providers return. Field names differ
 * from the types they supply, so the cast in get shows each field's role.
 */
package toolbar.services;

import android.content.Context;

import clipdata.ClipsRemoteDataSource;
import app.clips.data.ClipsInMemoryDataSource;
import clipdata.ClipsPrefsDataSource;

import app.ads4.StorytellerDelegateProvider;

import app.logging3.LoggingService;

import ui.common.ContentNotFoundSink;

import app.providers4.ValueProvider;

import app.stories.Contract;

/**
 * Provider that wires a ClipsRepository from ten injected dependencies on each get call.
 */
public final class ServiceProvider implements dagger.internal.Provider {
    /**
     * Supplies the ClipsRemoteDataSource, the first constructor argument.
     */
    public final dagger.internal.Provider primaryTrackerProvider;
    /**
     * Supplies the ClipsInMemoryDataSource, the second argument.
     */
    public final dagger.internal.Provider secondaryTrackerProvider;
    /**
     * Supplies the ClipsPrefsDataSource, the third argument.
     */
    public final dagger.internal.Provider trackerProvider;
    /**
     * Supplies the StorytellerDelegateProvider, the fourth argument.
     */
    public final dagger.internal.Provider adsProvider;
    public final dagger.internal.Provider loggingServiceProvider;
    public final dagger.internal.Provider contentNotFoundProvider;
    /**
     * Supplies a CoroutineDispatcher, not a scope, as the seventh argument.
     */
    public final dagger.internal.Provider applicationScopeProvider;
    /**
     * Supplies the ValueProvider, the eighth argument.
     */
    public final dagger.internal.Provider featureProvider;
    /**
     * InstanceFactory that returns the one Context it was created with.
     */
    public final dagger.internal.InstanceFactory contextProvider;
    /**
     * Supplies the Contract, the last argument.
     */
    public final dagger.internal.Provider actionEventProvider;

    /**
     * Parameter order matches field order, and whoever builds this must pass the providers in
     * exactly this sequence; since all share one raw type, the compiler cannot catch a swap.
     */
    public ServiceProvider(
        dagger.internal.Provider primaryTrackerProvider,
        dagger.internal.Provider secondaryTrackerProvider,
        dagger.internal.Provider trackerProvider,
        dagger.internal.Provider adsProvider,
        dagger.internal.Provider loggingServiceProvider,
        dagger.internal.Provider contentNotFoundProvider,
        dagger.internal.Provider applicationScopeProvider,
        dagger.internal.Provider featureProvider,
        dagger.internal.InstanceFactory contextProvider,
        dagger.internal.Provider actionEventProvider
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
        // The order of arguments must match the ClipsRepository constructor; several share the
        // Tracker family and would fail only at cast time.
        return new ClipsRepository(
            (ClipsRemoteDataSource) this.primaryTrackerProvider.get(),
            (ClipsInMemoryDataSource) this.secondaryTrackerProvider.get(),
            (ClipsPrefsDataSource) this.trackerProvider.get(),
            (StorytellerDelegateProvider) this.adsProvider.get(),
            (LoggingService) this.loggingServiceProvider.get(),
            (ContentNotFoundSink) this.contentNotFoundProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) this.applicationScopeProvider.get(),
            (ValueProvider) this.featureProvider.get(),
            (Context) this.contextProvider.get(),
            (Contract) this.actionEventProvider.get()
        );
    }
}
