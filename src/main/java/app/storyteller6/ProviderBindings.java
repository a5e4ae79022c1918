/*
 * Wires per-instance providers from the app graph. A memoized IndexedProvider over the graph's
 * player provider feeds a memoized BottomSheetSessionProvider exposed as sessionProvider, and
 * cacheProvider memoizes a BasicInteractionProvider built over three graph providers.
 */
package app.storyteller6;

import dagger.internal.Provider;
import app.clips.factory.IndexedProvider;
import app.bottomsheet.BottomSheetSessionProvider;
import activity.BasicInteractionProvider;
import app.webview4.ComponentProvider;

import java.util.HashMap;

public final class ProviderBindings implements ComponentProvider {
    public final HashMap options;

    public final Provider sessionProvider;
    public final Provider cacheProvider;

    public ProviderBindings(AppGraph component, HashMap options) {
        this.options = options;

        Provider provider = component.playerProvider;
        // DoubleCheck makes the wrapped provider compute its object on the first get and return
        // that same object afterwards; the memo belongs to this ProviderBindings instance.
        Provider indexedProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(new IndexedProvider(provider, 1)));

        this.sessionProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(new BottomSheetSessionProvider(indexedProvider, component.loggingService)));

        // The method references put off each graph lookup until BasicInteractionProvider invokes
        // them, rather than resolving the values at construction.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(new BasicInteractionProvider(
                        component.userManagerProvider::get, component.interactionServiceProvider::get, component.interactionsDaemonControllerProvider::get)));
    }
}
