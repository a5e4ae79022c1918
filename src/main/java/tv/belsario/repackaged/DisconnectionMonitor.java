/*
 * Watches a SyncChannelConnector for lost contact with the screen. startMonitoring registers
 * foreground and background receivers and schedules onInactivityTimer every 2 s. On each tick the
 * phase is set to ACTIVE or PASSIVE from the connector. When the channel's elapsed time passes
 * that phase's base interval, startChecks runs a sync-status check and an app check, each wrapped
 * in a retrying MetaCommand. A sync success ends the round. A failure of either check cancels
 * both, calls onDisconnected, and stops monitoring.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.MetaCommand;
import tv.belsario.utils.BelsarioError;

public class DisconnectionMonitor {

    public interface MonitorListener {
        public void onConnected();
        public void onDisconnected();
    }

    public static final String TAG = "DisconnectionMonitor";

    /**
     * Period of the fixed-rate timer that drives onInactivityTimer.
     */
    private static final int CHECK_PERIOD_MS = 2000;

    /**
     * Source-only marker for int values that hold one of the STATE_ constants, as on stateCode's
     * parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MonitorMarker {}
    public static final int STATE_CHECKING  = 1;
    public static final int STATE_SUCCESS   = 2;
    public static final int STATE_FAILED    = 3;
    /**
     * Set by startMonitoring before any check has run; stateCode prints it as "-".
     */
    public static final int STATE_STARTED    = 4;

    public SyncChannelConnector mConnector;

    // Updated on every inactivity check
    private long mLastActivityTime;

    // Current state of monitor
    private int mAppCheckState;
    private int mSyncCheckState;

    // Updated once on success
    private boolean mAppCheckSucceeded;
    /**
     * Once true, the intervals move from FIRST_TIME to the current phase. startMonitoring is the
     * only place that resets them.
     */
    private boolean mSyncCheckSucceeded;

    // Are we currently performing reachability checks?
    private boolean mIsChecking;

    // Set on every inactivity check, since the activity state can change in between checks
    private CheckPhase mCurrentActivityState;

    private MonitorListener mMonitorListener;

    // Check sync status when we do not hear from screen in a while
    private Command mSyncStatusCommand;

    // Check app status/running when we do not hear from screen in a while
    private Command mAppCheckCommand;

    private BroadcastReceiver mBackgroundListener;
    private BroadcastReceiver mForegroundListener;

    /**
     * Null means no timer is scheduled; resumeMonitoring uses this so it never schedules a second
     * timer.
     */
    private Future mMonitorTask;

    /**
     * All values are in ms. baseInterval is how long the channel may be silent before checks
     * start, and appInterval and syncInterval are the MetaCommand timeouts. With FIRST_TIME, both
     * checks get 60000 ms until they first succeed.
     */
    public enum CheckPhase {
        ACTIVE (5000, 10000, 30000),
        PASSIVE(5000, 10000, 30000),
        FIRST_TIME(5000, 1000 * 60, 1000 * 60);

        long baseInterval;
        long appInterval;
        long syncInterval;

        private CheckPhase(long base, long app, long sync) {
            baseInterval = base;
            appInterval = app;
            syncInterval = sync;
        }
    }

    /**
     * A sync success also cancels the app check if it is still running, which ends the round. An
     * app success alone leaves the round open until sync finishes.
     */
    private void handleSyncCheckSuccess() {
        Logger.d(TAG, "Sync check successful!");
        mSyncCheckState = STATE_SUCCESS;
        mSyncCheckSucceeded = true;
        // Cancel sync
        if (mSyncStatusCommand != null) {
            mSyncStatusCommand.cancel();
            mSyncStatusCommand = null;
        }

        if (mAppCheckCommand != null) {
            mAppCheckCommand.cancel();
            mAppCheckCommand = null;
        }

        mIsChecking = false;
    }

    private void handleSyncCheckFailure() {
        Logger.d(TAG, "Sync check failed!");
        mSyncCheckState = STATE_FAILED;
        cancelChecks();
    }

    private void handleAppCheckSuccess() {
        Logger.d(TAG, "App check successful!");
        mAppCheckState = STATE_SUCCESS;
        mAppCheckSucceeded = true;
    }

    private void handleAppCheckFailure() {
        Logger.d(TAG, "App check failed!");
        mAppCheckState = STATE_FAILED;
        cancelChecks();
    }

    /**
     * The listener is nulled after being notified, so onDisconnected fires at most once per
     * startMonitoring. stopMonitoring then cancels the timer and unregisters the receivers, so
     * returning to the foreground will not restart checks.
     */
    private void cancelChecks() {
        if (mSyncStatusCommand != null) {
            mSyncStatusCommand.cancel();
            mSyncStatusCommand = null;
        }
        if (mAppCheckCommand != null) {
            mAppCheckCommand.cancel();
            mAppCheckCommand = null;
        }

        if (mMonitorListener != null) {
            mMonitorListener.onDisconnected();
            mMonitorListener = null;
        }

        stopMonitoring();
    }

    private void startSyncCheck() {
        Logger.d(TAG, "Checking sync status");
        mSyncCheckState = STATE_CHECKING;
        Command<Boolean> cmd = new SyncStatusCommand(mConnector.getChannel());
        // Each SyncStatusCommand attempt gets 4000 ms. The MetaCommand gets getSyncInterval() and
        // 50 retries: 60000 ms before the first success, and 30000 ms after it in either phase.
        cmd.setTimeout(4000);

        mSyncStatusCommand = new MetaCommand<>(cmd)
                .setTimeout(getSyncInterval())
                .setRetries(50);

        mSyncStatusCommand.execute(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean object) {
                handleSyncCheckSuccess();
            }

            @Override
            public void onFailure(BelsarioError error) {
                handleSyncCheckFailure();
            }
        });
    }

    private void startAppCheck() {
        Logger.d(TAG, "Checking app status");

        Command<Boolean> cmd;

        // Pick the check command for the connector's app status
        int appStatus = mConnector.getAppStatus();
        // Status 2 checks whether any app is running. Statuses 1 and 3 check this app's status.
        // Any other value runs no app check.
        if (appStatus == 2) {
            cmd = new IsAnyAppRunningCheckCommand(mConnector);
        }
        else if (appStatus == 1 || appStatus == 3) {
            cmd = new AppStatusCheckCommand(mConnector);
        }
        else {
            cmd = null;
        }

        // With no command, the app check counts as passed at once, so only the sync check can fail
        // the round.
        if (cmd == null) {
            mAppCheckCommand = null;
            handleAppCheckSuccess();
        }
        else {
            cmd.setTimeout(4000);
            mAppCheckCommand = new MetaCommand(cmd)
                    .setTimeout(getAppCheckInterval())
                    .setRetries(50);
            mAppCheckCommand.execute(new ICommandCallback() {
                @Override
                public void onSuccess(Object object) {
                    handleAppCheckSuccess();
                }

                @Override
                public void onFailure(BelsarioError error) {
                    handleAppCheckFailure();
                }
            });
        }

    }

    /**
     * Both states are set to CHECKING before either check starts. The sync check is started before
     * the app check.
     */
    public void startChecks() {
        if (mIsChecking)
            return;

        mIsChecking = true;
        mAppCheckState = STATE_CHECKING;
        mSyncCheckState = STATE_CHECKING;

        startSyncCheck();
        startAppCheck();
    }

    private long getAppCheckInterval() {
        // Uses FIRST_TIME until this check has succeeded once, then switches to the current ACTIVE
        // or PASSIVE phase.
        return (mAppCheckSucceeded ? mCurrentActivityState : CheckPhase.FIRST_TIME).appInterval;
    }

    private long getSyncInterval() {
        return (mSyncCheckSucceeded ? mCurrentActivityState : CheckPhase.FIRST_TIME).syncInterval;
    }

    private long getBaseInterval() {
        return mCurrentActivityState.baseInterval;
    }

    /**
     * Callback that executes every CHECK_PERIOD_MS
     */
    private void onInactivityTimer() {
        Logger.d(TAG, "onInactivityCheck() " + toString());

        // Update states
        mCurrentActivityState = mConnector.isActive() ?
                CheckPhase.ACTIVE : CheckPhase.PASSIVE;

        // For example, an elapsed time of 6200 in the ACTIVE phase exceeds 5000, so checks start.
        // Later ticks during that round return early through the mIsChecking guard.
        mLastActivityTime = mConnector.getChannel().getElapsedTime();

        // Check if we need to start
        if (mLastActivityTime > getBaseInterval()) {
            startChecks();
        }

        Logger.v(TAG, toString());
    }

    /**
     * Calling stopMonitoring first unregisters the old receivers and cancels the old timer, so
     * repeated calls do not stack. Resetting the success flags brings back the FIRST_TIME
     * intervals.
     */
    public void startMonitoring(MonitorListener monitorListener) {
        Logger.i(TAG, "Start Monitoring " + mConnector);

        // stop any existing operations
        stopMonitoring();

        mSyncCheckState = STATE_STARTED;
        mAppCheckState = STATE_STARTED;

        mSyncCheckSucceeded = false;
        mAppCheckSucceeded = false;

        mMonitorListener = monitorListener;

        registerReceivers();
        resumeMonitoring();
    }

    /**
     * The listener and receivers are kept, so a later foreground broadcast restarts the timer
     * through resumeMonitoring. cancel(true) may interrupt a tick that is already running.
     */
    private void pauseMonitoring() {
        Logger.i(TAG, "Pause Monitoring " + mConnector);

        if (mAppCheckCommand != null) {
            mAppCheckCommand.cancel();
        }
        if (mSyncStatusCommand != null) {
            mSyncStatusCommand.cancel();
        }
        mIsChecking = false;

        if (mMonitorTask != null) {
            mMonitorTask.cancel(true);
            mMonitorTask = null;
        }
    }

    private void registerReceivers() {
        // Resume monitoring when the app enters the foreground
        mForegroundListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resumeMonitoring();
            }
        };

        // Both receivers use LocalBroadcastManager, so only in-process broadcasts with these
        // actions reach them.
        LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).registerReceiver(
                mForegroundListener, new IntentFilter("tv.belsario.action.APPLICATION_ENTERED_FOREGROUND"));

        // Pause monitoring when the app enters the background
        mBackgroundListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pauseMonitoring();
            }
        };
        LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).registerReceiver(
                mBackgroundListener, new IntentFilter("tv.belsario.action.APPLICATION_ENTERED_BACKGROUND"));
    }

    private void resumeMonitoring() {
        Logger.i(TAG, "Resume Monitoring " + mConnector);

        if (mMonitorTask == null) {
            // The initial delay of 0 runs the first tick immediately; after that, ticks come every
            // CHECK_PERIOD_MS.
            mMonitorTask = AsyncManager.scheduleTaskAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    onInactivityTimer();
                }
            }, 0, CHECK_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void unregisterReceivers() {
        if (mForegroundListener != null) {
            LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).unregisterReceiver(
                    mForegroundListener);
        }
        if (mBackgroundListener != null) {
            LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).unregisterReceiver(
                    mBackgroundListener);
        }
    }

    public void stopMonitoring() {
        Logger.i(TAG, "Stop Monitoring " + mConnector);

        pauseMonitoring();
        mMonitorListener = null;
        unregisterReceivers();
    }

    /***
     * toString
     */
    private String stateCode(@MonitorMarker int state) {
        String code = "-";
        switch (state) {
            case STATE_CHECKING:
                code = "C";
                break;
            case STATE_FAILED:
                code = "F";
                break;
            case STATE_SUCCESS:
                code = "S";
        }
        return code;
    }

    @Override
    public String toString() {
        // Produces text such as "ACTIVE | 6200 | CHECKING | app=S | sync=C".
        return String.format(Locale.US, "%s | %s | %s | app=%s | sync=%s",
                mCurrentActivityState, mLastActivityTime,
                mIsChecking ? "CHECKING" : "NOT CHECKING",
                stateCode(mAppCheckState),
                stateCode(mSyncCheckState));

    }

    public DisconnectionMonitor(SyncChannelConnector connector) {
        mConnector = connector;

        // PASSIVE is the starting phase, so getBaseInterval and toString have a phase before the
        // first tick.
        mCurrentActivityState = CheckPhase.PASSIVE;
    }

}
