/*
 * Empty final class; StoryDataProvider and StoryRepositoryProvider get instances from providers.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryCache {
}
