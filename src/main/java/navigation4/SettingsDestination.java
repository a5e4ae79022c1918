/*
 * Single shared destination instance, so callers compare against this one object.
 */
package navigation4;

import org.jetbrains.annotations.NotNull;

public final class SettingsDestination extends Destination {
    @NotNull public static final SettingsDestination instance = new SettingsDestination();
}
