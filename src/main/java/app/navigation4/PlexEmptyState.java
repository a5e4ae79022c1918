/*
 * A stateless EvroNoEvent subtype with one shared INSTANCE, so callers need not create new ones.
 */
package app.navigation4;

import org.jetbrains.annotations.NotNull;

import readarticle.EvroNoEvent;

public final class PlexEmptyState extends EvroNoEvent {

    @NotNull
    public static final PlexEmptyState INSTANCE = new PlexEmptyState();
}
