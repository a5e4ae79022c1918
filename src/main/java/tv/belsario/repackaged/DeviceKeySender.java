/*
 * Forwards sendKey to device.deviceData, returning without calling the listener when device or its
 * deviceData is null.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public class DeviceKeySender {

	public Device device;

	public DeviceKeySender() {

	}

	public void sendKey(KeyCode key, ICommandCallback<Boolean> listener) {
		if (this.device == null || this.device.deviceData == null)
			return;

		this.device.deviceData.sendKey(key, listener);
	}
}
