/*
 * Holds one SwitchingProviderK in a final field, which ViewModelFactoryImpl later reads.
 */
package app.webview4;

import app.clips.factory.SwitchingProviderK;

public final class ComponentHolder {

    public final SwitchingProviderK component;

    public ComponentHolder(SwitchingProviderK provider) {
        this.component = provider;
    }
}
