/*
 * Exposes one shared AdapterFactory instance through a static field.
 */
package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class StoryAdapterModule {

    public static final AdapterFactory adapterFactory = new AdapterFactory();
}
