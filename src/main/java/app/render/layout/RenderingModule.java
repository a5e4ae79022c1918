package app.render.layout;

import dagger.internal.Provider;

import android.content.Context;

import app.ads.google.AdSlotRegistry;
import app.adslot.di.AdSlotModule;

import app.analytics.belsario.BelsarioAnalyticsListener;
import app.analytics.belsario.BelsarioTPlayInitializer;

public final class RenderingModule implements Provider {
    /**
     * Always returns the same shared AdSlotRegistry instance, passed to Preconditions.checkNotNullFromProvides first.
     */
    public static AdSlotRegistry provideSharedService(AdSlotModule module) {
        AdSlotRegistry instance = AdSlotRegistry.INSTANCE;
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    /**
     * Builds a new BelsarioTPlayInitializer on every call from the given context and listener.
     */
    public static BelsarioTPlayInitializer provideRenderer(LayerDrawKt module, Context context, BelsarioAnalyticsListener analyticsListener) {
        return new BelsarioTPlayInitializer(context, analyticsListener);
    }
}
