// Stand-in for the Play In-App Update library (com.google.android.play:app-update), which no reachable
// registry serves: no update is ever available. Told of each change of an update's install state.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
