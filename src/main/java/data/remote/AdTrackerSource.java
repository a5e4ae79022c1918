/*
 * Single-method contract whose adTracker returns a non-null IoDispatcher.
 */
package data.remote;

import app.ads.preload.IoDispatcher;

import org.jetbrains.annotations.NotNull;

public interface AdTrackerSource {
    @NotNull
    IoDispatcher adTracker();
}
