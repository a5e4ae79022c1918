/*
 * Processor that holds one settable DeviceCallback; getDescription builds a new ActivityTracker on
 * each call, with accessLevel, flags and security all set to zero.
 */
package galrorex;

import app.device.rpc.DeviceCallback;
import app.device.rpc.ActivityTracker;

public abstract class BaseCallbackProcessor extends DefaultProcessor implements CallbackProcessor {
    public DeviceCallback callback;

    @Override
    public final void setCallback(DeviceCallback deviceCallback) {
        this.callback = deviceCallback;
    }

    @Override
    public final ActivityTracker getDescription() {
        ActivityTracker description = new ActivityTracker();
        description.accessLevel = 0;
        description.flags = 0;
        description.security = 0;
        return description;
    }

    @Override
    public final DeviceCallback getCallback() {
        return this.callback;
    }
}
