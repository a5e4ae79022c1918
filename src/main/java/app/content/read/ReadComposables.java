/*
 * Singleton subclass of TaskRunner with no members of its own, reached through INSTANCE.
 */
package app.content.read;

import app.ads5.TaskRunner;
import org.jetbrains.annotations.NotNull;

public final class ReadComposables extends TaskRunner {
    @NotNull
    public static final ReadComposables INSTANCE = new ReadComposables();
}
