/*
 * Injection provider that creates a fresh TabSetsUpdater on every get, using the ClipApi currently
 * supplied by ClipApiProvider.
 */
package app.storyteller;

import api.ClipApi;

import app.story.state.ClipApiProvider;

import javax.inject.Provider;

public final class TabSetsUpdaterProvider implements Provider {
    public final ClipApiProvider clipApiProvider;
    public TabSetsUpdaterProvider(ClipApiProvider provider) {
        this.clipApiProvider = provider;
    }
    @Override
    public final Object get() {
        return new TabSetsUpdater((ClipApi) this.clipApiProvider.get());
    }
}
