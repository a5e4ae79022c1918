/*
 * Holds two process-wide constants created once when the class loads. One is a coroutine scope
 * carrying a coroutine name; the other is a session id string from CursorRowMapper.generateUuid.
 */
package app.nimbus;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import storage.db.CursorRowMapper;

public final class NimbusDefaults {
    @NotNull
    public static final CoroutineScope nimbusLogger;

    @NotNull
    public static final String sessionId;

    static {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(new CoroutineName("Nimbus"));
        nimbusLogger = scope;
        sessionId = CursorRowMapper.generateUuid("randomUUID().toString()");
    }

}
