/*
 * Dagger provider whose kind selects the product built from one source provider. Kind 0 casts the
 * source value to Context and wraps it in a ContextProvider; any other value casts it to
 * PageReadTracker and builds a MergePagesWithAdsUseCase. Each get call fetches from the source
 * again and creates a fresh object.
 */
package app.providers;

import app.ads.usecases.MergePagesWithAdsUseCase;

import app.story.wiring.PageReadTracker;

import android.content.Context;

public final class NetworkServiceFactory implements dagger.internal.Provider {

    public final int kind;
    public final dagger.internal.Provider source;

    public NetworkServiceFactory(dagger.internal.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> {
                final var context = (Context) this.source.get();
                yield new ContextProvider(context);
            }
            default -> {
                final var cache = (PageReadTracker) this.source.get();
                yield new MergePagesWithAdsUseCase(cache);
            }
        };
    }
}
