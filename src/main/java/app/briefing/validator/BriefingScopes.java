/*
 * Holds a single static coroutine mutex, created unlocked when the class loads and shared by all
 * code that reads this field.
 */
package app.briefing.validator;

import kotlinx.coroutines.sync.Mutex;
import org.jetbrains.annotations.NotNull;

public final class BriefingScopes {
    @NotNull
    public static final Mutex scope;

    static {
        scope = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
