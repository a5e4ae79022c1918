/*
 * Stateless ActionsCallback subtype, reached only through one shared INSTANCE created at class
 * initialization.
 */
package app.follow;

import org.jetbrains.annotations.NotNull;

public final class FollowContentEmptyState extends ActionsCallback {
    @NotNull
    public static final FollowContentEmptyState INSTANCE;

    static {
        INSTANCE = new FollowContentEmptyState();
    }
}
