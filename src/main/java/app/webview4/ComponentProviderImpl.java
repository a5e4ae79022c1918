/*
 * Implements the marker ComponentProvider and exposes a ComponentHolder that ViewModelFactoryImpl
 * reads.
 */
package app.webview4;

public final class ComponentProviderImpl implements ComponentProvider {

    public final ComponentHolder holder;

    public ComponentProviderImpl(ComponentHolder componentHolder) {
        this.holder = componentHolder;
    }
}
