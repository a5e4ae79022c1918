/*
 * Holds one shared NoAdUseCaseFactory instance in a static field.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class StoryRepositoryModule {

    public static final NoAdUseCaseFactory noAdUseCaseFactory = new NoAdUseCaseFactory();
}
