/*
 * Powers on a device by sending power-on signals from a background task until the device reports
 * on, the timeout passes, or the check is cancelled. startPowerOnCheck arms powerOnActive and
 * stores the Future. cancelPowerOn clears the flag and cancels that Future with interruption,
 * which stops the loop or its sleep. Each attempt tries IrRemoteSender first and falls back to
 * WolSender only when that returns false. The callback receives at most one result per check.
 */
package tv.belsario.repackaged;

import android.content.Context;

import java.util.concurrent.Future;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PowerOnManager {

    private static final String TAG = "na";
    /**
     * Only the latest check's Future is kept, so starting a second check overwrites it and
     * cancelPowerOn interrupts only the newest, although clearing the flag stops every running
     * loop.
     */
    Future powerOnFuture;
    /**
     * The flag is volatile so the background loop sees a cancel made from another thread.
     */
    volatile boolean powerOnActive = true;
    private IrRemoteSender deviceStateChecker;
    private WolSender wakeOnLanSender;

    public PowerOnManager(Context ctx) {
        deviceStateChecker = new IrRemoteSender(ctx);
        wakeOnLanSender = new WolSender();
    }

    private boolean doPowerOn(Device deviceInfo) {

        Logger.v(TAG, "Calling doPowerOn ...");
        // The short-circuit means wake-on-LAN is sent only when the IR send returns false.
        return deviceStateChecker.sendOn(deviceInfo.getType())
                || wakeOnLanSender.sendWakeOnLan(deviceInfo);
    }

    public void cancelPowerOn() {
        Logger.v(TAG, "cmdCancelPowerOn");
        powerOnActive = false;
        if (powerOnFuture != null) {
            powerOnFuture.cancel(true);
        }
    }

    public void startPowerOnCheck(final Device deviceInfo, final int timeout, final ICommandCallback<Boolean> callback) {

        final long startTime = System.currentTimeMillis();

        // The flag is re-armed here, so a cancelPowerOn made before this call does not affect the
        // new check.
        this.powerOnActive = true;

        this.powerOnFuture = AsyncManager.runInBackground(new Runnable() {

            @Override
            public void run() {

                // A device that already reports on skips the loop and succeeds at once without any
                // signal.
                while (!deviceInfo.isOn() && powerOnActive) {

                    if (invokePowerOn(PowerOnManager.this, deviceInfo)) {
                        // Do we have timed out?
                        if ((System.currentTimeMillis() - startTime) > timeout) {
                            Logger.v(getLogTag(), "onFailure");
                            callback.onFailure(BelsarioError.newError("EXCEEDED_TIMEOUT", "Power on check timed out"));
                            return;
                        }
                        try {
                            // cancelPowerOn's cancel(true) interrupts this sleep, which reports
                            // GENERIC_ERROR with the exception's message.
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
                            return;
                        }
                    } else {
                        // doPowerOn failed ...
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "DoPowerOn Failed"));
                        return;
                    }
                }
                // Cancellation also lands here; a cancelled check reports GENERIC_ERROR.
                if (!deviceInfo.isOn()) {
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Power on check cancelled"));
                    return;
                }
                Logger.v(getLogTag(), "onSuccess");
                callback.onSuccess(true);

            }
        });
    }

    /**
     * True when either the IR sender supports the device type or wake-on-LAN can reach the device.
     */
    public boolean canPowerOn(Device deviceInfo) {
        boolean canPowerOn = false;
        if (deviceStateChecker.isSupported(deviceInfo.getType()) || wakeOnLanSender.canPowerOn(deviceInfo)) {
            canPowerOn = true;
        }

        Logger.v(TAG, "canPowerOn for device with type=" + deviceInfo.friendlyName + " =" + canPowerOn);

        return canPowerOn;

    }

    /**
     * Static bridge used by the background Runnable to reach the private doPowerOn.
     */
    public static boolean invokePowerOn(PowerOnManager powerOnManager, Device deviceInfo) {

        return powerOnManager.doPowerOn(deviceInfo);
    }

    public static String getLogTag() {
        return TAG;
    }
}
