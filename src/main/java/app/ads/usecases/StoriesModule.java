/*
 * Holds one shared StoryComparatorsProvider instance in a static field.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class StoriesModule {

    public static final StoryComparatorsProvider storyComparatorsProvider = new StoryComparatorsProvider();
}
