/*
 * Holds a single static LauncherProvider, created when this class loads.
 */
package app.page.loading;

public abstract class LauncherProviderHolder {
    public static final LauncherProvider launcherProvider = new LauncherProvider();
}
