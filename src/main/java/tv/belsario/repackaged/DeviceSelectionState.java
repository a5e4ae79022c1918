package tv.belsario.repackaged;

import java.util.ArrayList;

public class DeviceSelectionState extends CommandSequence {
    public DeviceSelectionState(HierarchicalState context) {
        super(context);
    }

    /**
     * With a connected device and a current video, goes straight to user auth. Otherwise it goes
     * to discovery wait, pinning the selector when exactly one device is cached.
     */
    private void chooseNextState() {
        Device connectedDevice = InstanceHolder.getInstance().getActiveDevice();

        CommandSequence nextState = null;

        // If we are connected to a device and the current video is valid, jump to user auth
        if (connectedDevice != null && VideoSessionManager.getInstance().getCurrentVideo() != null) {
            nextState = new UserAuthCheckState(this);

        } else {

            ArrayList<Device> deviceList = DeviceCache.getInstance().getDeviceList();

            // If 1 device found
            if (deviceList.size() == 1) {
                // Set auto device selection policy to selected device
                LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector().setPolicy(AutoDeviceSelector.SelectionPolicy.SpecificDeviceInstance, false);
                // Also, if you aren't connected to any device, set the specific device
                if (connectedDevice == null)
                    LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector().setSpecificDevice(deviceList.get(0));
            }

            // Go to the discovery wait step
            nextState = new DeviceDiscoveryWaitStep(this);
        }

        onFinish(nextState);
    }

    @Override
    public boolean filterFinished(HierarchicalState child) {
        if (super.filterFinished(child)){
            // Only completion of the first time user step triggers the choice of next state; any
            // other child finishing ends this sequence.
            if (childStateManager instanceof FirstTimeUserStep) {
                // The first time user step has finished, so pick the next state
                chooseNextState();
            } else {
                onFinish();
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean start(HierarchicalState context) {
        if (super.start(context)) {

            startChild(FirstTimeUserStep.class);

            return true;
        }

        return false;
    }
}
