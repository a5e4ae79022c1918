/*
 * TaskRunner subclass with no members of its own, shared through INSTANCE.
 */
package app.watch;

import app.ads5.TaskRunner;

import org.jetbrains.annotations.NotNull;

public final class WatchTaskRunner extends TaskRunner {

    @NotNull
    public static final WatchTaskRunner INSTANCE = new WatchTaskRunner();
}
