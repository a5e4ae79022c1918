/*
 * Runs an asynchronous smart-install check when the flow starts. If the check reports a device, it
 * points the workflow's device selector at that device and shows the smart install card. Hiding
 * the card moves the flow on to a device discovery wait step. A failed check, a missing activity
 * or a call to show ends the flow directly.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.SuccessBlock;
import tv.belsario.utils.BelsarioError;

public class SmartInstallCommand extends DismissableCardFlow implements PlayerContracts.ItemController{
    public Device device;
    /**
     * Set to this object in start and read through getSelfCommand to look up the workflow; null
     * before start.
     */
    private DismissableCardFlow selfCommand;


    @Override
    public void setListener(PlayerContracts.ListCallback listener) {

    }

    public SmartInstallCommand(HierarchicalState context) {
        super(context);
    }

    @Override
    public void select(Device device) {

    }

    @Override
    public boolean showCard(){
        // The base class decides whether a card may be shown; if it returns false, this stops
        // without touching the workflow.
        if (!super.showCard())
            return false;

        card = LayoutManager.getStateManager().showSmartInstall(this);
        if(card == null){
            // A null card ends the flow through onFailure and reports false.
            onFailure();
            return false;
        }
        // The workflow is tagged with the smart install experience only once a card exists.
        LayoutManager.getLayoutHelper().getWorkflowFor(this).addExperienceType(ExperienceType.SMART_INSTALL);
        return true;
    }

    @Override
    public Device getSelected() {
        return device;
    }


    @Override
    public void show() {
        this.onFinish();
    }

    @Override
    public void hide(){

        // The shown flag is cleared before dismissing, so the flow no longer treats the card as
        // visible.
        cardShown = false;
        if(card != null)
            LayoutManager.getStateManager().dismissCard2(card);

        // Hands off to a discovery wait step instead of ending the flow outright.
        onFinish(new DeviceDiscoveryWaitStep(this));

    }


    @Override
    public boolean start(HierarchicalState context) {
        if(!super.start(context)){
            return false;
        }
        selfCommand = this;

        SmartHelpChecker smartCommand = new SmartHelpChecker();
        // The check runs asynchronously: start returns true at once, and the result is handled
        // later on the UI thread.
        smartCommand.runChecked(new SmartInstallRule(), new ICommandCallback<Object>() {
            @Override
            public void onSuccess(final Object result) {
                AsyncManager.runOnUI(new Runnable() {
                     @Override
                     public void run() {
                         if(result instanceof SuccessBlock)
                         {
                             final SuccessBlock successBlock = (SuccessBlock) result;
                             if (successBlock.isSuccessStatus()) {
                                 // getInfo is cast to Device; storing it here makes it what
                                 // getSelected returns.
                                 device = (Device) successBlock.getInfo();
                                 if (LayoutManager.getStateManager().getActivity() != null) {
                                     AutoDeviceSelector selector = LayoutManager.getLayoutHelper().getWorkflowFor(getSelfCommand(SmartInstallCommand.this)).getDeviceSelector();
                                     // The selector is switched to one fixed device instance
                                     // before the card is shown, so the workflow uses the device
                                     // the check found.
                                     selector.setPolicy(AutoDeviceSelector.SelectionPolicy.SpecificDeviceInstance, false);
                                     selector.setSpecificDevice(device);
                                     SmartInstallCommand.this.showCard();
                                 } else {
                                     // With no activity no card can be shown, so the flow finishes
                                     // instead.
                                     SmartInstallCommand.this.onFinish();
                                 }
                             }
                         }
                     }
                 }
                );
            }

            @Override
            public void onFailure(BelsarioError error) {
                SmartInstallCommand.this.onFinish();
            }
        });
        return true;
    }

    public static DismissableCardFlow getSelfCommand(SmartInstallCommand command) {
        return command.selfCommand;
    }
}
