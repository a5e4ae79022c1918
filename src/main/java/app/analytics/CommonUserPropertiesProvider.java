/*
 * Meets the LockScreenPropertiesFactory contract with a fixed property map that has no entries.
 */
package app.analytics;

import app.serialization2.LockScreenPropertiesFactory;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The common user properties for FirebaseUserPropertiesTracker. This version gathers none.
 */
public final class CommonUserPropertiesProvider implements LockScreenPropertiesFactory {
    @Override
    @Nullable
    public Object createProperties(@NotNull Continuation<? super Map<String, String>> continuation) {
        // Returns the shared immutable empty map at once instead of suspending, so the
        // continuation goes unused.
        return Collections.emptyMap();
    }
}
