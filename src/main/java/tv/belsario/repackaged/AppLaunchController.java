/*
 * Runs one step of a card flow: it asks the shared connection manager to launch and connect to the
 * current device, then waits for broadcasts to decide how the step ends. start sends the request.
 * addListeners registers a receiver so that each SELECTED_DEVICE_STATE_CHANGED broadcast re-reads
 * the manager's state. SCREEN_CONNECTED finishes the step and DISCONNECTED fails it.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tv.belsario.utils.Logger;

public class AppLaunchController extends DismissableCardFlow {

    /*
     * Constructor
     */
    public AppLaunchController(HierarchicalState parent) {

        super(parent);

    }

    /*
     * Listeners
     */

    @Override
    public void addListeners() {

        // The anonymous receiver captures AppLaunchController.this, so while it stays registered
        // every broadcast is routed to this instance.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkConnectionStateStatic(AppLaunchController.this);
            }
        };

        IntentFilter filter = new IntentFilter(
                "tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED");

        registerReceiver(receiver, filter);
    }

    @Override
    public boolean start(HierarchicalState child) {

        // If the parent refuses to start, no launch request is sent.
        if (super.start(child) == false) {
            return false;
        }

        Logger.d(className, "Calling Launch and connect");

        Device device = InstanceHolder.getInstance()
                .getCurrentDevice();

        InstanceHolder.getInstance().requestLaunchAndConnect(device);

        return true;
    }

    /*
     * Connection Events
     */

    private void checkConnectionState() {

        DeviceConnectionManager instances = InstanceHolder.getInstance();

        // States other than these two are ignored, so the step keeps waiting for the next
        // broadcast.
        if (instances.getState() == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED) {

            Logger.d(className, "App launch success");

            onFinish();

        } else if (instances.getState() == DeviceConnectionManager.ConnectionState.DISCONNECTED) {

            Logger.d(className, "App connection failed or disconnected");

            onFailure();
        }
    }

    public static void checkConnectionStateStatic(AppLaunchController mgr) {
        mgr.checkConnectionState();
    }

}
