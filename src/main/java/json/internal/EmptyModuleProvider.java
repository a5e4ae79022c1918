/*
 * Supplier that returns the shared FeedItemUpdater instance on every invoke.
 */
package json.internal;

import kotlin.jvm.functions.Function0;

public final class EmptyModuleProvider implements Function0 {
    @Override
    public final Object invoke() {
        return FeedItemUpdater.INSTANCE;
    }
}
