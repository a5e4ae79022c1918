/*
 * Dagger provider that builds one of two objects from a single source provider, chosen by kind.
 * Kind 0 casts the source value to Context and wraps it in a ContextHolder; any other kind casts
 * it to NoOpMarkerThree and builds a StoryAdsTracker. Every get asks the source again and returns
 * a new object.
 */
package app.providers;

import app.ads.usecases.StoryAdsTracker;

import app.page.loading.NoOpMarkerThree;

import android.content.Context;

public final class ContextAwareFactory implements dagger.internal.Provider {

    public final int kind;
    public final dagger.internal.Provider source;

    public ContextAwareFactory(dagger.internal.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> {
                final var context = (Context) this.source.get();
                yield new ContextHolder(context);
            }
            default -> {
                final var noOp = (NoOpMarkerThree) this.source.get();
                yield new StoryAdsTracker(noOp);
            }
        };
    }
}
