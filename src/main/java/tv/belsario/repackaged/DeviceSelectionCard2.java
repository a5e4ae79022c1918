package tv.belsario.repackaged;

import tv.belsario.ui.workflows.common.userAuth.UserAuthStateManager;
import tv.belsario.utils.Logger;

/**
 * Shows the device selection card and resumes selection of the chosen device.
 *
 */
public class DeviceSelectionCard2 extends DeviceSelectionController
{

    /**
     * Instantiates a new Device selection card 2.
     *
     * @param parent the parent
     */
    public DeviceSelectionCard2(HierarchicalState parent)
    {
        super(parent);
    }

    /**
     * The device is only stored as pending here; it is selected in resumeSelection once the auth
     * flow finishes.
     */
    @Override
    public void attachDevice(Device device)
    {
        // save pending device information
        InstanceHolder.getInstance().setPendingDevice(device);

        // launch the user auth flow for the pending device
        startChild(UserAuthStateManager.class);
    }

    /**
     * Chains the children in a fixed order: user auth, then pairing, then install, then finish.
     */
    @Override
    public boolean filterFinished(HierarchicalState child)
    {
        if (!super.filterFinished(child))
        {
            return false;
        }

        // when a child flow has finished, move on to the next step
        if (childStateManager instanceof UserAuthStateManager)
        {
            // user auth flow finished, resume selection
            resumeSelection();
            return true;
        }
        else if (childStateManager instanceof PairingCardPresenter)
        {
            startChild(InstallCardPresenter.class);
            return true;
        }
        else if (childStateManager instanceof InstallCardPresenter)
        {
            // Cleared before onFinish, as on every finish path here that follows a selection.
            hideCardOnFinish = false;
            onFinish();
        }
        // Returns true even when the finished child matches none of the flows above.
        return true;

    }

    /**
     * Selects the pending device; the local phone finishes at once, and any other device goes on
     * to pairing.
     */
    private void resumeSelection()
    {
        Device device = InstanceHolder.getInstance().getPendingDevice();

        // sanity check
        if (device == null)
        {
            // Nothing pending, so the state stays as it is and does not finish.
            return;
        }

        InstanceHolder.getInstance().selectDevice(device);

        if (device.equals(Device.getLocalDevice())) {
            hideCardOnFinish = false;
            onFinish();
        }
        else {
            // Pairing is prepared before its presenter starts so the card has what it needs.
            PairingSetup.prepare();
            startChild(PairingCardPresenter.class);
        }
    }


    @Override
    public boolean showCard() {

        if (!super.showCard())
        {
            return false;
        }

        // Kept so onChildFailed can tell that a card request is still open and not finish early.
        card = LayoutManager.getStateManager().showDeviceSelectionCard(this);

        return true;
    }

    /**
     * The branch order matters: a pending device wins over a current device, which wins over an
     * auto-selected one.
     */
    @Override
    public boolean start(HierarchicalState preCondition)
    {

        if (!super.start(preCondition))
        {
            return false;
        }

        Device pendingDevice = InstanceHolder.getInstance().getPendingDevice();
        Device currentDevice = InstanceHolder.getInstance().getCurrentDevice();
        Device autoSelectedDevice = LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector().getSelectedDevice();

        if (pendingDevice != null)
        {
            // The card is not shown for the local phone, which needs no picker.
            if (!Device.getLocalDevice().equals(pendingDevice))
            {
                showCard();
            }
            // if device not null, resume selection with that device
            resumeSelection();
        }
        else if (currentDevice != null
	    && InstanceHolder.getInstance().getState() != DeviceConnectionManager.ConnectionState.PHONE_CONNECTED)
        {
            // A device other than the phone is already connected, so there is nothing to select.
            onFinish();
        }
        else if (currentDevice != null
	    && autoSelectedDevice == null)
        {
            Logger.i(className,
                "Showing DeviceSelection card when no autoSelectedDevice and selectedDeviceState is PHONE_CONNECTED");
            // If tv is connected, and there is no new autoSelectedDevice found, this might be a tv disconnection.
            // Hence showing device selection card
            showCard();
        }
        else if (autoSelectedDevice != null)
        {
            // if autoselected device has been cached, connect to the manager
            attachDevice(autoSelectedDevice);
        }
        else
        {
            // Reached only with no pending, current or auto-selected device.
            if (DeviceCache.getInstance().getDeviceCount() == 0)
            {
                Logger.v(className, "Allowed device count is zero");
		boolean showOnNoDevices = ConfigFacade.getInstance().isSkipIntro();
		EntryPoint entryPoint = LayoutManager.getLayoutHelper().getWorkflowFor(this);
                // A cast icon tap with the config flag on shows the card even with no devices;
                // otherwise the phone is used.
                if (showOnNoDevices && entryPoint.getAction() == CastController.Action2.CAST_ICON)
                {
                    // For Cast ICON flow, we should show the DeviceSelectionCard
                    Logger.i(className, "Show DeviceSelectionCard OnNoAvailableDevices for CastIcon flow");
                    showCard();
                } else {
                // auto-connect to local phone when no devices are present in the network
                    attachDevice(Device.getLocalDevice());
                }
            }
            else
            {
                // there are devices, show the device selection ui
                Logger.w(className, "Showing DeviceSelection card");
                showCard();
            }
        }

        return true;
    }

    @Override
    public void onCardFailed() {
        // stop the running child state manager
        if (childStateManager != null)
        {
            // The running child is stopped and dropped so it cannot report into a failed card.
            childStateManager.stop();
            childStateManager = null;
        }
        onFailure();
    }

    @Override
    public void onChildFailed()
    {
        // clear all connected devices
        InstanceHolder.getInstance().disconnect();

        // finish only if no card request is pending
        if (card == null)
        {
            // If a card request is still pending, that card decides when this state ends.
            onFinish();
        }
    }
}
