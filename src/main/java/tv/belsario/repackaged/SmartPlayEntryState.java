/*
 * Runs the opening steps of the smart play flow as child states and finishes with the state that
 * follows. start runs ConfigWaitState when the workflow's smart play options mark the launch as
 * coming from a smart notification, and AutoConnectCommand otherwise. ConfigWaitState finishing
 * without a next state starts AutoConnectCommand, and AutoConnectCommand finishing without one
 * runs chooseInitialState. If either child names UserAuthCheckState as the next state, it is
 * passed straight to onFinish.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Logger;

/**
 * SmartPlayEntryState
 *
 *         Entry state of the smart play flow; chooses the state to continue with.
 */
public class SmartPlayEntryState extends CommandSequence {

    private static int counter = 0;


    // Constructors //
    
    public SmartPlayEntryState(HierarchicalState parent) {
        super(parent);
    }


    // CommandSequence Overrides //

    @Override
    public boolean filterFinished(HierarchicalState nextState)
    {
        if (!super.filterFinished(nextState))
            return false;
        
        Logger.d(className, "onChildFinished nextState = "+nextState);
        
        // The child that just finished picks the branch. A next state that is neither null nor
        // UserAuthCheckState is still reported as handled.
        if (childStateManager instanceof ConfigWaitState) {
            if (nextState == null) {
                startChild(AutoConnectCommand.class);
            } else if (nextState instanceof UserAuthCheckState) {
                onFinish(nextState);
            }
            return true;
        }

        if (childStateManager instanceof AutoConnectCommand) {
            if (nextState == null) {
                chooseInitialState();
            } else if (nextState instanceof UserAuthCheckState) {
                onFinish(nextState);
            }
            return true;
        }

        return true;
    }

    @Override
    public boolean start(HierarchicalState creator) {
        if (!super.start(creator)) return false;
        
        boolean shouldRouteFromSmartNotification = LayoutManager.getLayoutHelper().getWorkflowFor(this).getSmartPlayOptions().isFromSmartNotification;
        
        startChild(shouldRouteFromSmartNotification ? ConfigWaitState.class: AutoConnectCommand.class);
        return true;
    }

    
    // Private Methods
    
    private void chooseInitialState() {
        
        // Chooses in priority order: a selected non-local device first, then the checker's target
        // device, then device discovery.
        SmartPlayChecker spc = new SmartPlayChecker();
        spc.setOptions(LayoutManager.getLayoutHelper().getWorkflowFor(this).getSmartPlayOptions());
        
        Device instance = spc.checkTargetDevice();
        Device selectedInstance = InstanceHolder.getInstance().getCurrentDevice();

        DismissableCardFlow nextState;

        // A selection of the local device counts as no selection here, so the checker's result
        // decides.
        if (selectedInstance != null && selectedInstance != Device.getLocalDevice()) {
            Logger.v(className, "Device already selected, finishing state");
            nextState = new DeviceCardLauncher(this);
        } else {
            if ( instance != null ) {
                if (instance == Device.getLocalDevice()) {
                    // This only logs a warning; the local device is still selected and the flow
                    // goes on to authentication.
                    if (!ConfigFacade.getInstance().isPlayOnPhoneAllowed()) {
                        Logger.w(className, "SmartPlayManager shouldn't be playing on phone when smart play short-cut is enabled!");
                    }
                    InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());
                    nextState = new UserAuthCheckState(this);
                } else {
                    nextState = new UserAuthCheckState(this);
                }
            } else {
                // With no target device, the current device is disconnected before waiting on
                // discovery.
                InstanceHolder.getInstance().disconnect();
                nextState = new DeviceDiscoveryWaitStep(this);
            }
        }
        onFinish(nextState);
    }
}// end SmartPlayEntryState
