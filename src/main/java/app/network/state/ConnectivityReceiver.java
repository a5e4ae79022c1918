/*
 * Turns connectivity, mobile-permission and bluetooth intents into updates of the shared
 * ConnectionPrefs, then publishes a new ConnectionPrefs built from it through postStateChange on
 * the handler. Connectivity and mobile intents are compared against lastNetworkType. Losing that
 * network clears the flags through applyNetworkType(8), cancels any pending wait and posts. A
 * newly connected active network is applied and posted, either at once or, when wifiEth is set,
 * only after NetworkWaitTask finds an IPv4 address. Bluetooth intents only update the bluetooth
 * flag and post.
 */
package app.network.state;

import app.connection.ConnectionPrefs;
import app.connection.ThreadUtils;
import app.connection.TimedCallable;
import app.connection.WhisperLog;
import app.cymeren.PlatformManager;
import sync.StateSync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.concurrent.Future;

/**
 * Keeps the availability flags in state up to date and posts a new ConnectionPrefs(state) whenever
 * connectivity changes. All callbacks of this receiver share one lastNetworkType and pendingTask.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Changed only by connectivity-change intents; a mobile-permission intent reuses the last
     * value.
     */
    public boolean connected;
    /**
     * Type whose flags were last applied; 8 is stored after a loss.
     */
    public int lastNetworkType;
    /**
     * Kept so that a later loss can cancel the wait with interruption before it posts.
     */
    public Future<Object> pendingTask;
    public Handler handler;
    public ConnectionPrefs state;

    public final boolean isNetworkConnected(int type, ConnectivityManager connectivityManager) {
        // Type 0 counts only when mobilePref allows it; any other type returns false without
        // querying the manager.
        if ((type == 1 || type == 9 || type == 0 && this.state.mobilePref)) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }

        return false;
    }

    public final void postStateChange(final ConnectionPrefs newState) {
        Runnable notifyTask = new Runnable() {
            @Override
            public final void run() {
                ConnectivityReceiver receiver = ConnectivityReceiver.this;
                // Holding the receiver's monitor serializes platform setup with any other code
                // synchronized on this receiver.
                synchronized (receiver) {
                    WhisperLog.logFine("NetworkStateChangeListener", receiver.state.toString(), null);
                    PlatformManager.getInstance().setupPlatform(newState);
                    // waits until no other thread holds the shared lock
                    synchronized (StateSync.Holder.lock) {}
                }
            }
        };
        // newState is fixed when this is called, but setup runs later on the handler's thread.
        this.handler.post(notifyTask);
    }

    /**
     * wifiEth is set only for types 1 and 9. wifiEthMobile is also set for type 0
     * when mobile connection is allowed. Any other type, such as 8, clears both.
     */
    public final void applyNetworkType(int type) {
        ConnectionPrefs entry = this.state;
        boolean flag;
        if (type == 1) {
            flag = true;
        } else if (type == 9) {
            flag = true;
        } else {
            flag = false;
        }

        // For example, type 0 with mobilePref true gives wifiEth false and wifiEthMobile true.
        entry.wifiEth = flag;
        entry = this.state;
        if (type == 1) {
            flag = true;
        } else if (type == 9) {
            flag = true;
        } else if (type == 0 && this.state.mobilePref) {
            flag = true;
        } else {
            flag = false;
        }

        entry.wifiEthMobile = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        WhisperLog.logInfo("NetworkStateChangeListener", "onReceive intent : " + action, null);
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // A missing noConnectivity extra defaults to false, so the intent counts as connected.
            this.connected = !intent.getBooleanExtra("noConnectivity", false);
        } else if ("com.amazon.whisperplay.intent.mobile".equals(action)) {
            boolean isMobileConnectionAllowed = intent.getBooleanExtra("com.amazon.whisperplay.intent.mobile.extra", false);
            WhisperLog.logInfo("NetworkStateChangeListener", "setIsMobileConnectionAllowed " + isMobileConnectionAllowed, null);
            this.state.mobilePref = isMobileConnectionAllowed;
        } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
            // A missing extra yields -1, which, like any value other than 12, clears the bluetooth
            // flag.
            int bleState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
            if (bleState == 12) {
                this.state.bluetooth = true;
            } else {
                this.state.bluetooth = false;
            }
        }

        ConnectivityManager connectivityManager;
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action) || "com.amazon.whisperplay.intent.mobile".equals(action)) {
            if (this.connected) {
                connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    WhisperLog.logSevere("NetworkStateChangeListener", "No connectivity manager found on platform", null);
                }
            } else {
                connectivityManager = null;
            }

            boolean networkConnected = false;
            // A null manager is handled like a loss. Posting only when the last type was usable,
            // then storing 8, stops repeated loss intents from posting again.
            if (!this.connected || connectivityManager == null) {
               if (this.lastNetworkType == 9 || this.lastNetworkType == 1 || this.lastNetworkType == 0 && this.state.mobilePref) {
                   this.applyNetworkType(8);
                   if (this.pendingTask != null) {
                       this.pendingTask.cancel(true);
                       this.pendingTask = null;
                   }
                   this.postStateChange(new ConnectionPrefs(this.state));
               }

                this.lastNetworkType = 8;
                WhisperLog.logFine("NetworkStateChangeListener", "No connectivity, returning", null);
                return;
            }

            // If the previously applied network is still connected, nothing changes and nothing is
            // posted.
            networkConnected = this.isNetworkConnected(this.lastNetworkType, connectivityManager);
            WhisperLog.logFine("NetworkStateChangeListener", "lastActiveNetwork, " + this.lastNetworkType + ", is connected? " + networkConnected, null);

            if (!networkConnected) {
                // The loss is posted only once, but the active network is still examined
                // afterwards.
                if (this.lastNetworkType != 8) {
                    this.lastNetworkType = 8;
                    this.applyNetworkType(this.lastNetworkType);
                    if (this.pendingTask != null) {
                        this.pendingTask.cancel(true);
                        this.pendingTask = null;
                    }


                    this.postStateChange(new ConnectionPrefs(this.state));
                }

                // Falls back to the active network; if it is usable and connected it becomes
                // lastNetworkType.
                NetworkInfo currActiveNetwork = connectivityManager.getActiveNetworkInfo();
                if (currActiveNetwork != null) {
                    WhisperLog.logFine("NetworkStateChangeListener", "currActiveNetwork: " + currActiveNetwork.getType() + " " + currActiveNetwork.getTypeName(), null);
                    networkConnected = this.isNetworkConnected(currActiveNetwork.getType(), connectivityManager);
                    if (networkConnected) {
                        WhisperLog.logFine("NetworkStateChangeListener", "currActiveNetwork: " + currActiveNetwork.getType() + " " + currActiveNetwork.getTypeName() + " is connected", null);
                        this.lastNetworkType = currActiveNetwork.getType();
                        this.applyNetworkType(this.lastNetworkType);
                        // For types 1 and 9 the post waits on a worker thread for an IPv4 address;
                        // type 0 posts at once.
                        if (this.state.wifiEth) {
                            ConnectivityPostTask postTask = new ConnectivityPostTask(this);
                            NetworkWaitTask waitTask = new NetworkWaitTask();
                            waitTask.task = postTask;
                            TimedCallable callable = new TimedCallable("NetworkStateChangeListener", waitTask);
                            this.pendingTask = ThreadUtils.workerPool.submit(callable);
                        } else {
                           this.postStateChange(new ConnectionPrefs(this.state));
                        }
                    }
                }
            }
        } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
            this.postStateChange(new ConnectionPrefs(this.state));
        }
    }
}
