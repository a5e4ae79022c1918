/*
 * Dagger provider that creates a new StoryComparators on every get() call.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryComparatorsProvider implements dagger.internal.Provider {

    @Override
    public final Object get() {
        return new StoryComparators();
    }
}
