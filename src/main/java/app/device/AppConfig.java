/*
 * Gives callers a base URL and whether debug mode is on.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public interface AppConfig {
    @NotNull
    String getBaseUrl();

    boolean isDebug();
}
