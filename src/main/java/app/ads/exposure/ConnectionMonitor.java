/*
 * Holds the connection-monitoring state for one ad web view: the Android context, the MRAID event
 * dispatcher shared with the other tracking components, the current connection type and a
 * monitoring flag.
 */
package app.ads.exposure;

import android.content.Context;

import app.webbridge.ScreenOrientation;
import app.webview5.MraidEventDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ConnectionMonitor {
    @NotNull
    public final Context context;
    
    @NotNull
    public final MraidEventDispatcher viewTracker;
    
    @NotNull
    public ScreenOrientation connectionType;
    
    public boolean monitoring;

    public ConnectionMonitor(
            @NotNull Context context,
            @NotNull MraidEventDispatcher viewTracker
    ) {
        this.context = context;
        this.viewTracker = viewTracker;
        // Monitoring starts switched on, and NONE is the initial connection type.
        this.monitoring = true;
        this.connectionType = ScreenOrientation.NONE;
    }
}
