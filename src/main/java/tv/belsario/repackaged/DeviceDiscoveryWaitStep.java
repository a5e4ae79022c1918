/*
 * Decides on start whether device selection can go ahead at once or must first wait for discovery,
 * then hands off to a DeviceSelectionController step. start finishes right away in three cases:
 * the selector already has a device, the policy is None and the cache holds devices, or the pinned
 * wait time has already run out. Otherwise it starts a DeviceWaitManager for the remaining seconds
 * and, in the foreground, shows the finding-device card. A later onSessionChanged dismisses the
 * card and finishes only once setConnected(true) has arrived, and the two flags let either call
 * come first.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

/**
 * Waits for devices to be discovered before continuing with device selection.
 * Shows the finding device card while waiting and skips the wait when a
 * device was selected automatically or devices are already available.
 */
public class DeviceDiscoveryWaitStep extends CommandSequence implements
        DeviceSessionListener, DiagnosticsContract.View2 {

    /*
        Variables
     */
    DeviceWaitManager deviceWaitTimer;
    /**
     * Set by setConnected and reset to false when onFinishInvoked finishes the step, so one
     * connected signal allows one finish.
     */
    private boolean canFinish = false;
    /**
     * Records that onFinishInvoked ran before a connected signal; setConnected(true) clears it and
     * finishes at that point.
     */
    private boolean finishPending = false;

    /*
        Constructor
     */

    public DeviceDiscoveryWaitStep(HierarchicalState state)
    {
        super(state);
    }

    /*
        Override functions
     */

    @Override
    public boolean showCard()
    {
        if (!super.showCard()) {
            return false;
        }

        // The card stored here is the one onFinishInvoked dismisses.
        card = LayoutManager.getStateManager().showFindingDeviceCard(this);

        return true;
    }

    @Override
    public void onSessionChanged(Device availableDevice) {
        onFinishInvoked();
    }

    @Override public void onDisconnected()
    {
        // Falls back to the local device and moves to the user auth check instead of device
        // selection.
        InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());

        onFinish(new UserAuthCheckState(this));
    }

    @Override
    public void setConnected(boolean connected) {
        // The pending finish below runs only once connected is true.
        canFinish = connected;
        if (connected && finishPending) {
            finishPending = false;
            finishStep();
        }
    }

    @Override
    public AutoDeviceSelector getSession() {
        return LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector();
    }

    @Override
    public boolean start(HierarchicalState previousState)
    {
        if (!super.start(previousState)) {
            return false;
        }

        AutoDeviceSelector autoDeviceSelector = LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector();
        autoDeviceSelector.updateSelection();

        if (autoDeviceSelector.getSelectedDevice() != null) {
            Logger.v(className,"invoking OnFinish as getAutomaticallySelectedDeviceInstance is not null");
            onFinish();
            return true;
        }
        if (autoDeviceSelector.getPolicy() == AutoDeviceSelector.SelectionPolicy.None &&
                DeviceCache.getInstance().getDeviceCount() > 0) {
            Logger.v(className,"invoking OnFinish as AutomaticDeviceSelectionPolicy " +
                    "is none and there are available devices");
            onFinish();
            return true;
        }

        if (autoDeviceSelector.getPinned()) {
            // The value from getRetryCount serves as the total wait in seconds, minus time already
            // spent scanning; for example 30 configured and 12 elapsed leaves 18 seconds to wait,
            // while 30 and 35 gives -5 and skips the wait.
            long deviceWaitTimeoutSeconds = ConfigFacade.getInstance().getRetryCount();
            long scanElapsed_seconds = DiscoveryManager.getInstance().getScanElapsedSeconds();

            long remainingWaitSeconds = deviceWaitTimeoutSeconds - scanElapsed_seconds;
            if (remainingWaitSeconds > 0) {
                Logger.v(className,"Wait for devices to be discovered remainingTime="
                        + remainingWaitSeconds);
                // The timer is kept in a field so enterFailed and enterFinished can stop it.
                deviceWaitTimer = new DeviceWaitManager(this);
                deviceWaitTimer.startWaiting(remainingWaitSeconds);

                // Show only if app is in foreground
                if (AppStateMonitor.getInstance().isAppInForeground()) {
                    Logger.v(className,"Show finding device card");
                    showCard();
                }

                // Returns without finishing; the step completes later through onSessionChanged and
                // setConnected.
                return true;
            }
        }

        Logger.d(className,"Invoking onFinish as we don't have to wait for the devices to be discovered");
        // Reached when the selector is not pinned or the wait has run out; goes straight to device
        // selection without the canFinish gate.
        finishStep();
        return true;
    }

    @Override
    public boolean enterFailed()
    {
        if (deviceWaitTimer != null) {
            deviceWaitTimer.stopWaiting();
        }
        return super.enterFailed();
    }

    @Override
    public boolean enterFinished()
    {
        if (deviceWaitTimer != null) {
            deviceWaitTimer.stopWaiting();
        }
        return super.enterFinished();
    }

    /*
        Helper functions
     */

    private void onFinishInvoked() {
        Logger.d(className,"invokeOnFinish");

        // The card is dismissed before the finish check, so it goes away even when finishing is
        // deferred.
        cardShown = false;
        if (card != null) {
            LayoutManager.getStateManager().dismissCard2(card);
        }


        if (canFinish) {
            canFinish = false;
            finishStep();
        } else {
            finishPending = true;
        }

    }

    private void finishStep() {
        onFinish(new DeviceSelectionController(this));
    }
}
