/*
 * Builds a new AccountAnalytics on each get() from five providers. It fetches a
 * ContentNotFoundSink, an EventProvider, a DeviceEntry, an ActivityTracker and a CoroutineScope in
 * that order. Nothing is cached here, so every call asks each provider once.
 */
package di;

import ui.common.EventProvider;
import ui.common.ContentNotFoundSink;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CompositeDependencyProvider implements Provider {
    public final Provider sessionProvider;
    public final Provider configProvider;
    public final Provider repositoryProvider;
    public final Provider dispatcherProvider;
    public final Provider clientProvider;

    public CompositeDependencyProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.sessionProvider = provider;
        this.configProvider = provider2;
        this.repositoryProvider = provider3;
        this.dispatcherProvider = provider4;
        this.clientProvider = provider5;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type. The field names
        // don't follow the types: sessionProvider supplies the sink and clientProvider supplies
        // the scope.
        ContentNotFoundSink session4 = (ContentNotFoundSink) this.sessionProvider.get();
        EventProvider clientConfig2 = (EventProvider) this.configProvider.get();
        DeviceEntry device = (DeviceEntry) this.repositoryProvider.get();
        ActivityTracker tracker = (ActivityTracker) this.dispatcherProvider.get();
        CoroutineScope scope = (CoroutineScope) this.clientProvider.get();
        AccountAnalytics provide = new AccountAnalytics( session4, clientConfig2, device, tracker, scope);
        return provide;
    }
}
