/*
 * Single shared destination instance, so callers compare against this one object.
 */
package navigation4;

import org.jetbrains.annotations.NotNull;

public final class FeedDestination extends Destination {
    @NotNull public static final FeedDestination instance = new FeedDestination();
}
