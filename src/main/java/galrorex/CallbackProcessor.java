/*
 * Processor that stores and returns a DeviceCallback through a setter and a getter.
 */
package galrorex;

import app.device.rpc.DeviceCallback;

public interface CallbackProcessor extends Processor {
    DeviceCallback getCallback();

    void setCallback(DeviceCallback deviceCallback);
}
