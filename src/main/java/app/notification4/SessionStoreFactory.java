/*
 * Assembles a new StickyNotificationBuilder on each get() from four sources, queried in field
 * order: a fresh NotificationCompatBuilder and NotificationIconUtil from the two factories, a
 * BitmapCache from metrics and a Context from appContext.
 */
package app.notification4;

import android.content.Context;

import app.imagecache.BitmapCache;

import dagger.internal.Provider;

/**
 * Creates a StickyNotificationBuilder from its provided dependencies.
 */
public final class SessionStoreFactory implements Provider {
    public final ContextualCacheFactory contextFactory;
    public final EngineFactory engineFactory;
    public final Provider metrics;
    public final Provider appContext;

    public SessionStoreFactory(ContextualCacheFactory contextFactory, EngineFactory engineFactory,
            Provider metrics, Provider appContext) {
        this.contextFactory = contextFactory;
        this.engineFactory = engineFactory;
        this.metrics = metrics;
        this.appContext = appContext;
    }

    @Override
    public final Object get() {
        NotificationCompatBuilder notificationCompatBuilder = (NotificationCompatBuilder) contextFactory.get();
        NotificationIconUtil notificationIconUtil = (NotificationIconUtil) engineFactory.get();
        // The metrics provider must yield a BitmapCache and appContext a Context; any other type
        // throws ClassCastException before anything is built.
        BitmapCache bitmapCache = (BitmapCache) metrics.get();
        Context context = (Context)appContext.get();
        return new StickyNotificationBuilder(notificationCompatBuilder, notificationIconUtil, bitmapCache, context);
    }
}
