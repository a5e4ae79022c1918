/*
 * When a deferred native crash-reporting component becomes available, this stores it into the
 * proxy's component reference so later readers of that reference see it. The same class also acts
 * as a listener event that only type-checks a Player. The source field holds whichever object the
 * constructor received.
 */
package app.bridge;

import android.util.Log;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import java.util.List;

public final class CrashlyticsNativeListener implements listeners.ListenerList.Event, deferred.DeferredComponents.AvailabilityListener {
    public final Object source;

    public CrashlyticsNativeListener(Player.ControllerListener controllerListener, List source) {
        this.source = source;
    }

    public CrashlyticsNativeListener(NativeComponentProxy source) {
        this.source = source;
    }

    @Override // listeners.ListenerList.Event
    public void invoke(Object obj) {
        ((Player) obj).getClass();
    }

    /**
     * Only instances built with the proxy constructor can take this callback, because source is
     * cast to NativeComponentProxy.
     */
    @Override // deferred.DeferredComponents.AvailabilityListener
    public void onDeferredReady(deferred.DeferredTask task) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.source;
        proxy.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        boolean isDebugLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isDebugLoggable) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component is stored only after the log step; a task result of another type throws
        // before componentRef is touched.
        NativeComponent nativeComponent = (NativeComponent) task.get();
        proxy.componentRef.set(nativeComponent);
    }
}
