/*
 * Drives the device status card while the selected device launches and connects. start does one of
 * three things: it shows the card and requests launch-and-connect, it shows the card while
 * connected with no video, or it finishes at once. Each selected-device state-change broadcast
 * reaches updateConnectionState. There, a connected screen finishes the flow when a video is
 * requested or current, or else starts a 2000 ms UI-thread countdown that checks again; a
 * disconnect fails the flow. startCountDown cancels any earlier task first, so countDownTask holds
 * at most one pending countdown.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import tv.belsario.metrics.MetricsEvent;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

/**
 * Shows the device card while the selected device launches and connects,
 * then waits briefly for a video before finishing.
 */
public class DeviceCardLauncher extends DismissableCardFlow
        implements SessionListeners.SessionListener
{
    /**
     * Last countdown posted by startCountDown; cancelCountDown removes it from the UI queue and
     * sets it back to null.
     */
    private Runnable countDownTask;

    public DeviceCardLauncher(HierarchicalState state) {
        super(state);
    }

    /**
     * Refreshes the shown card first, and the cast assumes that card implements
     * SessionListenerRegistry. It then acts only on SCREEN_CONNECTED and DISCONNECTED; any other
     * state just refreshes.
     */
    private void updateConnectionState()
    {
        DeviceConnectionManager connectionManager = InstanceHolder.getInstance();

        if (this.card != null)
        {
            ((SessionListeners.SessionListenerRegistry) this.card).refresh();
        }

        if (DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED == connectionManager.getState())
        {
            Logger.d(className, "App launch success on " + connectionManager.getCurrentDevice().friendlyName);

            // await update of video
            finishOrStartCountDown();

        } else if (DeviceConnectionManager.ConnectionState.DISCONNECTED == connectionManager.getState()) {

            Logger.v(className, "App connection disconnected");

            // Failure
            cancelCountDown();
            // The countdown was cancelled just above, so a queued task cannot later call onFinish
            // after this failure.
            onFailure();
        }
    }

    private void cancelCountDown()
    {
        Logger.v(className, "Aborting selection count down timer");

        if (null != this.countDownTask)
        {
            AsyncManager.cancelUIRunnable(this.countDownTask);
            this.countDownTask = null;
        }
    }

    /**
     * With a requested or current video, the flow finishes now with hideCardOnFinish cleared. With
     * neither, the video gets 2000 ms to appear before handleCountDownEnd checks again.
     */
    private void finishOrStartCountDown()
    {

        // if video still isn't available, start count down timer

        VideoInfo requestedVideo = VideoSessionManager.getInstance().getRequestedVideo();
        VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();

        if (requestedVideo == null && currentVideo == null)
        {
            startCountDown();
        }
        else
        {
            // We're done!

            hideCardOnFinish = false;

            onFinish();
        }
    }

    /**
     * If a video appeared during the wait, hideCardOnFinish is cleared and the card is dismissed
     * with false. The flow finishes either way, so with no video it ends with hideCardOnFinish
     * unchanged.
     */
    private void handleCountDownEnd()
    {
        Logger.v(className, "Finished selection count down timer");

        VideoInfo requestedVideo = VideoSessionManager.getInstance().getRequestedVideo();
        VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();

        if (requestedVideo != null || currentVideo != null)
        {
            Logger.v(className, "Video available, finishing without hiding");

            hideCardOnFinish = false;
            LayoutManager.getStateManager().dismissCardWith(card, false);
        }

        onFinish();
    }

    private void startCountDown()
    {
        Logger.v(className, "Starting selection count down timer");

        cancelCountDown();

        // The runnable holds this launcher weakly, so a queued task does not keep it reachable.
        this.countDownTask = new CountDownRunnable(this);

        AsyncManager.runOnUIDelayed(this.countDownTask, 2000L);
    }

    /**
     * Returns false only when the parent start fails. Otherwise, three cases follow. If the screen
     * is not connected, it shows the card and requests launch-and-connect to the current device.
     * If connected without a video, it shows the card and waits for broadcasts. If connected with
     * a video, it finishes at once.
     */
    @Override
    public boolean start(HierarchicalState parentState) {

        boolean isStarted = super.start(parentState);

        if (!isStarted) {
            return false;
        }


        Device currentDevice = InstanceHolder.getInstance().getCurrentDevice();

        DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance()
                .getState();

        if (DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED != connectionState)
        {
            Logger.v(className, "Launching DeviceCard (Starting LaunchAndConnect...) ");

            // Show the card and start connecting
            showCard();

            InstanceHolder.getInstance().requestLaunchAndConnect(currentDevice);
        }
        else if (VideoSessionManager.getInstance().getRequestedVideo() == null && VideoSessionManager.getInstance().getCurrentVideo() == null)
        {
            Logger.v(className, "Launching DeviceCard (Connected but no video)");
            showCard();
        } else {
            onFinish();
        }

        return true;
    }

    @Override
    public boolean showCard() {

        boolean showing = super.showCard();
        if (!showing) {
            // The card was not started, so we cannot transition to its
            // state.
            return false;
        }

        // Stored so updateConnectionState can refresh it and handleCountDownEnd can dismiss it;
        // not set when the parent refuses to show.
        this.card = LayoutManager.getStateManager().showDeviceStatusCard(this);

        return true;
    }

    /**
     * Handled as a user cancel. A device that is set but not screen-connected gets a cancelled
     * launch-connect metric with zero timings. Then, in every case, the countdown is cancelled,
     * the device disconnected and the flow finished.
     */
    @Override
    public void onSessionEvent()
    {
        Device device = InstanceHolder.getInstance().getCurrentDevice();
        DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance()
                .getState();
        if ((device != null)
                && (DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED != connectionState)) {
            MetricsLogger.logStageTransitionForDevice(
                    MetricsEvent.APP_LAUNCH_CONNECT_CANCELLED,
                    MetricsEvent.APP_LAUNCH_CONNECT_STARTED,
                    0L,
                    0L,
                    "USER_INVOKED_CANCEL",
                    device,
                    null);
        }
        cancelCountDown();
        InstanceHolder.getInstance().disconnect();

        onFinish();
    }

    /**
     * Adds, after the parent's listeners, a receiver for the selected-device state-change action
     * that routes each broadcast to updateConnectionState.
     */
    @Override
    public void addListeners()
    {
        super.addListeners();

        //register as the state changed listener
        BroadcastReceiver InstanceRegister = (BroadcastReceiver) new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent data) {
                DeviceCardLauncher.onConnectionChanged(DeviceCardLauncher.this);
            }
        };

        this.registerReceiver(InstanceRegister, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
    }

    @Override
    public void onCardFailed()
    {
        cancelCountDown();

        onFailure();
    }


    /**
     * Runs handleCountDownEnd on the owner if it is still reachable, then clears the reference so
     * a second run does nothing.
     */
    public static class CountDownRunnable implements Runnable
    {
        private final WeakReference<DeviceCardLauncher> ownerRef;

        private CountDownRunnable(DeviceCardLauncher owner)
        {
            this.ownerRef = new WeakReference<DeviceCardLauncher>(owner);
        }

        @Override
        public void run()
        {
            DeviceCardLauncher owner = this.ownerRef.get();
            if (owner != null)
            {
                DeviceCardLauncher.onCountDownEnd(owner);
            }
            this.ownerRef.clear();
        }

    }


    /**
     * Static entry points the receiver and the countdown task use to reach the private handlers.
     */
    public static void onConnectionChanged(DeviceCardLauncher selectionCardLaunchCommand)
    {
        selectionCardLaunchCommand.updateConnectionState();
    }

    public static void onCountDownEnd(DeviceCardLauncher deviceCardLaunchCommand)
    {
        deviceCardLaunchCommand.handleCountDownEnd();
    }
}
