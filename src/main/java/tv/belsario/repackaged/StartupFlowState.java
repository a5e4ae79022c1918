package tv.belsario.repackaged;

/**
 * Startup sequence that begins with phone selection and then routes to user auth, device discovery
 * or the local device.
 */
public class StartupFlowState extends CommandSequence {

    public StartupFlowState(HierarchicalState parent) {
        super(parent);
    }

    /*
     * HierarchicalFlow overrides
     */

    @Override
    public boolean start(HierarchicalState initialChild) {
        // Returns false without starting a child when the parent start fails.
        if (!super.start(initialChild)) {
            return false;
        }
        startChild(PhoneSelectionStep.class);
        return true;
    }

    @Override
    public boolean filterFinished(HierarchicalState finishedChild) {
        // The branches test the current child's type; finishing a StartableCard ends this whole
        // flow.
        if (childStateManager instanceof StartableCard) {
            childStateManager = null;
            onFinish(finishedChild);
            return true;
        } else if (childStateManager instanceof AutoConnectCommand) {
            if (finishedChild == null) {
                // Finished without a next state: choose one
                chooseNextState();
            } else if (finishedChild instanceof UserAuthCheckState) {
                // Proceed directly to user auth check state
                onFinish(finishedChild);
            }
            return true;
        }
        // Every path reports the finish as handled, including children of other types.
        return true;
    }

    /*
     * HELPERS
     */

    private void chooseNextState() {
        CommandSequence nextState;
        // An existing screen device takes priority over the deep-link device selection setting.
        if (InstanceHolder.getInstance().getScreenDevice() != null) {
            // Screen device exists, proceed directly to user auth check state
            nextState = new UserAuthCheckState(this);
        } else if (ConfigFacade.getInstance().isShowDeviceSelectionCardOnDeepLink()) {
            // A phone-only connection is dropped first so discovery can select a screen device.
            if (InstanceHolder.getInstance().getState() == DeviceConnectionManager.ConnectionState.PHONE_CONNECTED) {
                // Disconnect before waiting for discovery
                InstanceHolder.getInstance().disconnect();
            }

            // Workflow is set to wait for discovery
            nextState = new DeviceDiscoveryWaitStep(this);
        } else {
            // Select the local device
            InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());
            nextState = new UserAuthCheckState(this);
        }

        onFinish(nextState);
    }

}
