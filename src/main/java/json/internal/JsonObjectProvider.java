/*
 * Supplier that returns the shared ActivityTracker instance on every invoke.
 */
package json.internal;

import kotlin.jvm.functions.Function0;

public final class JsonObjectProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ActivityTracker.INSTANCE;
    }
}
