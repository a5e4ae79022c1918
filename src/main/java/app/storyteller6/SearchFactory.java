/*
 * Search component state: the app graph, a session id, the options map stored as extras, and a
 * per-instance memoized provider over ThemeHolder.factory whose first get creates the object that
 * later calls return.
 */
package app.storyteller6;

import dagger.internal.Provider;

import searchdi.SearchComponent;

import theme2.ThemeHolder;

import java.util.HashMap;

public final class SearchFactory implements SearchComponent {

    public final AppGraph component;
    public final String sessionId;
    public final HashMap extras;
    public final Provider defaultProvider;

    public SearchFactory(AppGraph component, String sessionId, HashMap options) {
        this.component = component;
        this.sessionId = sessionId;
        this.extras = options;
        this.defaultProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ThemeHolder.factory));
    }

}
