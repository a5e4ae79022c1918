/*
 * A flow step that, when started, waits for the pending device's screen to power on. It finishes
 * at once when there is no pending device, when the device is not off, or when PowerOnManager
 * cannot power it on. Otherwise it sets SCREEN_POWER_ON_STARTED and waits up to TIMEOUT_MS for the
 * power-on check. A false result or an error fails the step, and both failure and stop cancel the
 * check.
 */
package tv.belsario.repackaged;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class ScreenPowerOnStep extends AppLaunchBase {

    public ScreenPowerOnStep(FlowContext context) {
        super(context);
    }

    private static final int TIMEOUT_MS = 45000; // 45 seconds

    PowerOnManager powerChecker;
    {
        // Runs at construction, so each step owns its own PowerOnManager, built on the application
        // context.
        powerChecker = new PowerOnManager(BelsarioContext.getInstance().getContext());
    }

    private void waitForScreenPowerOn( Device device) {
        InstanceHolder.getInstance().setState(ConnectionManager.ConnectionState.SCREEN_POWER_ON_STARTED, null);
        powerChecker.startPowerOnCheck(device, TIMEOUT_MS, new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    onFinish();
                } else {
                    // A check that ends with false fails the step the same way an error does.
                    ScreenPowerOnStep.this.onFailure();
                }

            }

            @Override
            public void onFailure(BelsarioError error) {
                ScreenPowerOnStep.this.onFailure();
            }
        });
    }

    @Override
    public boolean onFailure() {
        if (!super.onFailure()) {
            return false;
        }

        // Cancel any pending power-on.
        powerChecker.cancelPowerOn();

        return true;
    }

    @Override
    public boolean start( FlowContext flowContext) {
        if (!super.start(flowContext)) {
            return false;
        }

        // Clears any check left from an earlier run before this one decides what to do.
        powerChecker.cancelPowerOn();

        tv.belsario.repackaged.Device device = InstanceHolder.getInstance().getPendingDevice();

        // Proceed to next step unless the screen is off
        if (device == null || !device.isOff()) {
            onFinish();
            return true;
        }

        // Proceed to next step if the screen cannot be powered on
        if (!powerChecker.canPowerOn(device)) {
            onFinish();
            return true;
        }

        waitForScreenPowerOn(device);
        return true;
    }

    @Override
    public boolean stop() {
        if (!super.stop()) {
            return false;
        }

        // Stopping goes through onFailure, so a stop also cancels the pending check.
        onFailure();
        return true;
    }
}
