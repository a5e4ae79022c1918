/*
 * Dagger provider that builds a new ThemeProvider on every get call.
 */
package theme2;

public final class ThemeFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new ThemeProvider();
    }
}
