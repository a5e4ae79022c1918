package di;

import kotlinx.coroutines.CoroutineScope;
import ui.common.ContentNotFoundSink;
import ui.common.EventProvider;

/**
 * Built by CompositeDependencyProvider from its five providers.
 */
public final class AccountAnalytics {
    public AccountAnalytics(ContentNotFoundSink session, EventProvider clientConfig, DeviceEntry device, ActivityTracker tracker, CoroutineScope scope) {
    }
}
