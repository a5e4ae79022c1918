package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

/**
 * A wrapper manager class to wait for device(s) to be found as per the
 * selection policy and wait timeout.
 */
public class DeviceWaitManager {

    // ********************************************
    // TAG
    // ********************************************
    private static final String TAG = "f0";

    /**
     * Listener that is told when waiting ends; its session also supplies the selection policy.
     */
    private DeviceSessionListener waitingListener;
    private Future<?> timeoutTask;
    private final AtomicBoolean waitFinished = new AtomicBoolean(false);

    // ********************************************
    // Receivers
    // ********************************************

    private BroadcastReceiver deviceCacheReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "DEVICE_CACHE_ALLOWED_DEVICES_CHANGED_EVENT received");
            onDeviceChange();
        }
    };

    private void registerReceiver() {
        // Registers with the local broadcast dispatcher for device cache change events.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).registerReceiver(deviceCacheReceiver, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));
        // register receivers before invoke onDeviceChange
        onDeviceChange();
    }

    private void unregisterReceiver() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).unregisterReceiver(deviceCacheReceiver);
    }

    /**
     * Runs on every cache change and once when waiting starts; does nothing while the device cache
     * is empty.
     */
    private void onDeviceChange() {

        Logger.d(TAG, "onDeviceChange Called");
        if (DeviceCache.getInstance().getDeviceList().size() == 0) {
            return;
        }
        AutoDeviceSelector autoDeviceSelector = waitingListener.getSession();
        // With policy None, any device in the cache ends the wait, and the listener receives null
        // instead of a device.
        if (autoDeviceSelector.getPolicy() == AutoDeviceSelector.SelectionPolicy.None) {
            Logger.v(TAG, "invoke finishWaiting as we got one allowed device when policy is set to None");
            finishWaiting();
        } else {
            // Otherwise the selection is recomputed, and the wait continues until the policy picks
            // a device.
            autoDeviceSelector.updateSelection();
            if (autoDeviceSelector.getSelectedDevice() == null) {
                Logger.v(TAG, "device not found based on the set policy, wait for the next device");
            } else {
                Logger.v(TAG, "invoke finishWaiting as the device found for the specified policy");
                notifyWaitingListener(autoDeviceSelector.getSelectedDevice());
            }
        }
    }

    private void finishWaiting() {
        notifyWaitingListener(null);
    }

    /**
     * Ends the wait with a null result after the timeout, given in seconds.
     */
    private void scheduleTimeout(Long timeout) {

        timeoutTask = AsyncManager.scheduleTask(new Runnable() {
            @Override
            public void run() {
                finishWaiting();
            }
        }, timeout, TimeUnit.SECONDS);
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
        }
    }

    /**
     * Start waiting for a matching device for specified time.
     *
     * @param timeout how long we should wait, in seconds
     */
    public void startWaiting(Long timeout) {
        waitFinished.set(false);
        // start timer
        scheduleTimeout(timeout);
        // start receiving device cache events
        registerReceiver();
    }

    /**
     * Stop waiting for matching device.
     */
    public void stopWaiting() {
        // Stops the timer first so it cannot fire while the receiver is being removed.
        cancelTimeout();
        unregisterReceiver();
    }

    /**
     * Notifies the listener we are finished waiting.  The result may be
     * null if there was no match.
     *
     * @param result a matching device or null
     */
    private void notifyWaitingListener(final Device result) {
        if (!waitFinished.compareAndSet(false, true)) {
            return;
        }
        // stop the timer and the receiver
        stopWaiting();
        // send report back on UI thread
        AsyncManager.runOnUI(new Runnable() {
            // Runs later on the UI thread.
            public void run() {
                if (waitingListener != null) {
                    waitingListener.onSessionChanged(result);
                }
            }
        });
    }

    public DeviceWaitManager(DeviceSessionListener listener) {
        this.waitingListener = listener;
    }
}
