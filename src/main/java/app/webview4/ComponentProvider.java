/*
 * Marker interface with no methods; ViewModelFactoryImpl casts it to ComponentProviderImpl.
 */
package app.webview4;

public interface ComponentProvider {
}
