/*
 * Picks one device from the DeviceCache list according to a selection policy and keeps it for
 * callers. Callers set the policy, and optionally a target device through setSpecificDevice or
 * selectDeviceById, then call updateSelection, which re-reads the cache and recomputes
 * selectedDevice. getSelectedDevice returns the outcome of the latest update. The four mutable
 * fields are shared by these methods, and reset returns them to the same values the constructor
 * sets. Under the SpecificDeviceInstance policy, a match also moves the InstanceHolder state to
 * DISCONNECTED.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.List;

import tv.belsario.utils.Logger;

public class AutoDeviceSelector {
    private static final String TAG = "e0";

    public enum SelectionPolicy {
        None, SpecificDeviceInstance, SpecificDeviceAttributes, SingleDeviceInstance, FirstDeviceInstance
    }

    /**
     * Chooses which branch updateSelection runs; None clears the selection without consulting the
     * cache.
     */
    private SelectionPolicy policy;
    /**
     * Stored by setPolicy and exposed through getPinned; updateSelection does not read it.
     */
    private boolean pinned;
    /**
     * Target for the SpecificDeviceInstance and SpecificDeviceAttributes policies; when it is
     * null, both policies leave the selection empty.
     */
    private Device specificDevice;
    /**
     * Result of the latest updateSelection, or null when the policy found no device.
     */
    private Device selectedDevice;

    public AutoDeviceSelector() {
        this.policy = SelectionPolicy.None;
        this.pinned = false;
        this.specificDevice = null;
        this.selectedDevice = null;
    }

    public void reset() {
        this.policy = SelectionPolicy.None;
        this.pinned = false;
        this.specificDevice = null;
        this.selectedDevice = null;
    }

    /**
     * Builds a target device whose type is looked up from deviceId and stores it as the specific
     * device. An empty or null id returns before anything is stored, so the previous target stays.
     * The policy is not changed here, so a caller must also set one of the Specific policies for
     * the target to be used.
     */
    public void selectDeviceById(String deviceId, String friendlyName) {
        Device device = new Device();

        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        device.setType(DeviceType.getByKey(deviceId));
        // Without a name, the device keeps whatever friendlyName a new Device starts with.
        if (!TextUtils.isEmpty(friendlyName)) {
            device.friendlyName = friendlyName;
        }
        device.markOn();
        setSpecificDevice(device);
    }

    public void setPolicy(SelectionPolicy policy, boolean pinned) {
        this.policy = policy;
        this.pinned = pinned;
    }

    public void setSpecificDevice(Device device) {
        this.specificDevice = device;
    }

    /**
     * Each branch clears selectedDevice first, so a policy that finds nothing leaves null rather
     * than a device left over from an earlier call.
     */
    public void updateSelection() {
        if (this.policy == SelectionPolicy.None) {
            Logger.v(TAG, "Policy is none");
            this.selectedDevice = null;
            Logger.v(TAG, "AutoselectedDevice = " + selectedDevice);
            return;

        }

        List<Device> list = DeviceCache.getInstance().getDeviceList();

        if (this.policy == SelectionPolicy.SpecificDeviceInstance) {
            Logger.v(TAG, "Policy is specificDeviceInstance = " + specificDevice);
            selectedDevice = null;
            if (specificDevice != null) {
                // Matches by Device.equals and takes the first cache entry equal to the target.
                for (Device device : list) {
                    if (device.equals(specificDevice)) {
                        selectedDevice = device;
                        Logger.v(TAG, "AutoselectedDevice = " + selectedDevice.getTableRow());
                        //Transition to disconnected state
                        InstanceHolder.getInstance().transitionState(DeviceConnectionManager.ConnectionState.DISCONNECTED, null);
                        return;
                    }
                }
            }

        } else if (this.policy == SelectionPolicy.SpecificDeviceAttributes) {
            Logger.v(TAG, "Policy is specificDeviceAttributes = " + specificDevice);
            selectedDevice = null;
            if (specificDevice != null) {
                for (Device device : list) {
                    // The type must match, and the name must match case-insensitively unless the
                    // target's name is "UNKNOWN", which accepts any name; a target named "UNKNOWN"
                    // therefore picks the first cached device of that type.
                    if (device.getType().equals(specificDevice.getType()) &&
                            (device.friendlyName.equalsIgnoreCase(specificDevice.friendlyName) || specificDevice.friendlyName.equalsIgnoreCase("UNKNOWN"))) {
                        selectedDevice = device;
                        Logger.v(TAG, "AutoselectedDevice = " + selectedDevice.getTableRow());
                        return;
                    }
                }
            }

        } else if (this.policy == SelectionPolicy.SingleDeviceInstance) {
            Logger.v(TAG, "Policy is singleDeviceAttributes");
            selectedDevice = null;
            // A device is chosen only when the cache holds exactly one; with zero, or with two or
            // more, nothing is selected.
            if (list.size() == 1) {
                selectedDevice = list.get(0);
            }
            Logger.v(TAG, "AutoselectedDevice = " + selectedDevice);
        } else if (this.policy == SelectionPolicy.FirstDeviceInstance) {
            selectedDevice = null;
            // Takes the first cached device, however many there are.
            if (list.size() > 0) {
                selectedDevice = list.get(0);
            }
            Logger.v(TAG, "AutoselectedDevice = " + selectedDevice);
        }
    }

    public Device getSelectedDevice() {
        return this.selectedDevice;
    }

    public SelectionPolicy getPolicy() {
        return this.policy;
    }

    public Device getSpecificDevice() {
        return this.specificDevice;
    }

    public boolean getPinned() {
        return this.pinned;
    }
}
