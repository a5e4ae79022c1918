/*
 * A data-free EvroNoEvent subtype, used through the one shared INSTANCE created when the class
 * loads.
 */
package app.navigation4;

import org.jetbrains.annotations.NotNull;
import readarticle.EvroNoEvent;

public final class PlexIdleState extends EvroNoEvent {

    @NotNull
    public static final PlexIdleState INSTANCE = new PlexIdleState();
}
