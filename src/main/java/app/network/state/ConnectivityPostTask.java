/*
 * Runs inside NetworkWaitTask once an IPv4 address exists. It logs, then passes a new
 * ConnectionPrefs built from the receiver's state to postStateChange.
 */
package app.network.state;

import app.connection.ConnectionPrefs;
import app.connection.WhisperLog;

public final class ConnectivityPostTask implements Runnable {
    public final ConnectivityReceiver receiver;

    @Override
    public final void run() {
        WhisperLog.logInfo("NetworkStateChangeListener", "IPv4 address availability confirmed - posting connectivity change", null);
        this.receiver.postStateChange(new ConnectionPrefs(this.receiver.state));
    }

    public ConnectivityPostTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }
}
