package app.render.layout;

import Sv.d_2;

import android.content.Context;

import app.ads.google.AdSlotRegistry;
import app.adslot.di.AdSlotModule;

import app.analytics.belsario.BelsarioAnalyticsListener;
import app.analytics.belsario.BelsarioTPlayInitializer;

public final class RenderingModule implements d_2 {
    /**
     * Always returns the same shared AdSlotRegistry instance, passed to Rf.a_2.a first.
     */
    public static AdSlotRegistry provideSharedService(AdSlotModule module) {
        AdSlotRegistry instance = AdSlotRegistry.INSTANCE;
        Rf.a_2.a(instance);
        return instance;
    }

    /**
     * Builds a new BelsarioTPlayInitializer on every call from the given context and listener.
     */
    public static BelsarioTPlayInitializer provideRenderer(LayerDrawKt module, Context context, BelsarioAnalyticsListener analyticsListener) {
        return new BelsarioTPlayInitializer(context, analyticsListener);
    }
}
