/*
 * Supplies the current token, or null when none is held.
 */
package app.device;

import org.jetbrains.annotations.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();
}
