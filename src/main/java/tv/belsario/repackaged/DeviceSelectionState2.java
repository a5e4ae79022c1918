/*
 * Runs a two-step device selection sequence. start launches a FirstTimeUserStep child, and when
 * that child finishes, chooseNextState decides where to go next. If a screen device and a current
 * video already exist, control passes to UserAuthCheckState. Otherwise the workflow's
 * AutoDeviceSelector may be set to SingleDeviceInstance, and control passes to
 * DeviceDiscoveryWaitStep. When any other child finishes, the sequence ends with a plain onFinish.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;

public class DeviceSelectionState2 extends CommandSequence {

    public DeviceSelectionState2(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public boolean start(HierarchicalState fromState) {
        // If the base sequence refuses to start, no child is launched and the refusal is passed
        // on.
        if (!super.start(fromState)) {
            return false;
        }

        startChild(FirstTimeUserStep.class);

        return true;
    }

    @Override
    public boolean filterFinished(HierarchicalState child) {
        // Returns false without acting when the base filter rejects the finish.
        if (!super.filterFinished(child)) {
            return false;
        }

        //-------------------------------------------------------
        //
        // DeviceSelectionState2 - Step 1:  Once the first time user step
        // has finished, move to step 2
        //
        //-------------------------------------------------------
        if (childStateManager instanceof FirstTimeUserStep) {
            chooseNextState();
            return true;
        }

        // Reached when the finished child is not the first-time user step, so the sequence ends
        // with no next state.
        onFinish();
        return true;
    }

    private void chooseNextState() {
        CommandSequence nextState;

        // Discovery is skipped only when a selected screen device and a current video both exist.
        if (InstanceHolder.getInstance().getScreenDevice() != null &&
            VideoSessionManager.getInstance().getCurrentVideo() != null) {
            // We have a current device and a current video
            // Check User Authentication
            nextState = new UserAuthCheckState(this);
        } else {
            //-------------------------------------------------------
            //
            // DeviceSelectionState2 - Step 2:  Check whether we have a single device or not
            // If Single, then auto select it
            //
            //-------------------------------------------------------
            CastController.Action2 layoutAction = LayoutManager.getLayoutHelper().getWorkflowFor(this).getAction();
            // Only the cast-icon workflow can arm the single-device auto-select.
            if (layoutAction == CastController.Action2.CAST_ICON) {
                ArrayList<Device> deviceList = DeviceCache.getInstance().getDeviceList();
                if (deviceList.size() == 1) {
                    Device screenDevice = deviceList.get(0);
                    if (ConfigFacade.getInstance().shouldAutoSelectSingleDevice()) {
                        DeviceController screenDeviceController = screenDevice.deviceData;
                        if (screenDeviceController != null) {
                            // The policy is set only when the controller reports false from
                            // isVizioType; a null controller also skips it.
                            if (!screenDeviceController.isVizioType()) {
                                AutoDeviceSelector autoDeviceSelector = LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector();
                                // This only arms the selector with pinned false; the actual pick
                                // happens when its updateSelection runs.
                                autoDeviceSelector.setPolicy(AutoDeviceSelector.SelectionPolicy.SingleDeviceInstance, false);
                            }
                        }
                    }
                }
            }

            // Reached in every branch without both a device and a video, whether or not the policy
            // was set.
            nextState = new DeviceDiscoveryWaitStep(this);
        }

        onFinish(nextState);
    }

}
