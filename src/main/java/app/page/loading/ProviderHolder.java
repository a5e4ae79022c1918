/*
 * Holds a single static UnusedProvider, created when this class loads.
 */
package app.page.loading;

public abstract class ProviderHolder {
    public static final UnusedProvider unusedProvider = new UnusedProvider();
}
