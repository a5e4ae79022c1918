package app.page.loading;

/**
 * Provider that returns a new StorytellerLauncher on every call.
 */
public final class LauncherProvider implements Sv.d_2 {
    @Override
    public final Object get() {
        return new StorytellerLauncher();
    }
}
