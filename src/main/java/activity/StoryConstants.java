/*
 * Exposes the shared Companion instance as a constant of this interface.
 */
package activity;

import org.jetbrains.annotations.NotNull;

public interface StoryConstants {

    @NotNull
    public static final Companion Companion = activity.Companion.INSTANCE;
}
