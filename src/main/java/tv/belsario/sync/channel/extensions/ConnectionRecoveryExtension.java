package tv.belsario.sync.channel.extensions;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.BelsarioError;

/*
 * Reconnects a connected channel that drops: after a disconnection it connects
 * again, up to MAX_RECOVERY_ATTEMPTS times, RECOVERY_DELAY_MS apart; the
 * disconnection is reported only when that fails. An explicit disconnect stops it.
 */
public class ConnectionRecoveryExtension extends BaseChannelExtension {

    private static final int MAX_RECOVERY_ATTEMPTS = 3;
    private static final long RECOVERY_DELAY_MS = 2000;

    private IChannelProvider.IChannelStatusCallback clientCallback;
    private int recoveryAttempts;
    private boolean connected;
    private Future<?> recoveryTask;

    public ConnectionRecoveryExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
    }

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback connectionCallback) {
        synchronized (this) {
            clientCallback = connectionCallback;
            recoveryAttempts = 0;
            connected = false;
        }
        connectExtended();
    }

    private void connectExtended() {
        mExtendedChannel.connect(new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                IChannelProvider.IChannelStatusCallback callback;
                boolean recovered;
                synchronized (ConnectionRecoveryExtension.this) {
                    recovered = recoveryAttempts > 0;
                    recoveryAttempts = 0;
                    connected = true;
                    callback = clientCallback;
                }
                if (!recovered && callback != null) {
                    callback.onConnectionSuccess();
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                onLost(error, false);
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                onLost(error, true);
            }
        });
    }

    private void onLost(BelsarioError error, boolean disconnection) {
        IChannelProvider.IChannelStatusCallback callback;
        boolean recover;
        boolean wasRecovering;
        synchronized (this) {
            callback = clientCallback;
            wasRecovering = recoveryAttempts > 0;
            recover = callback != null && (connected || wasRecovering) && recoveryAttempts < MAX_RECOVERY_ATTEMPTS;
            connected = false;
            if (recover) {
                recoveryAttempts++;
                recoveryTask = AsyncManager.scheduleTask(new Runnable() {
                    @Override
                    public void run() {
                        connectExtended();
                    }
                }, RECOVERY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
        }
        if (recover || callback == null) {
            return;
        }
        if (disconnection || wasRecovering) {
            callback.onDisconnection(error);
        } else {
            callback.onConnectionFailure(error);
        }
    }

    @Override
    public void disconnect() {
        synchronized (this) {
            clientCallback = null;
            connected = false;
            recoveryAttempts = 0;
            if (recoveryTask != null) {
                recoveryTask.cancel(false);
                recoveryTask = null;
            }
        }
        super.disconnect();
    }
}
