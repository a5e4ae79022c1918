/*
 * Dagger provider that returns a new StorytellerLauncher on every get call.
 */
package app.page.loading;

public final class LauncherProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new StorytellerLauncher();
    }
}
