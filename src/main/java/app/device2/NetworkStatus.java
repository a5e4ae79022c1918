/*
 * Gives the online state both as a one-off check and as a Flow of Boolean updates.
 */
package app.device2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface NetworkStatus {
    boolean isOnline();

    @NotNull
    Flow<Boolean> observeOnline();
}
