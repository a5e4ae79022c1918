/*
 * Broadcast receiver that, on each delivery, re-reads the active network from the waiter's
 * ConnectivityManager, stores whether it is connected and wakes every thread waiting on the
 * waiter's condition.
 */
package app.interactions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import java.util.concurrent.locks.ReentrantLock;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public final NetworkConnectivityWaiter monitor;

    public NetworkStateReceiver(NetworkConnectivityWaiter networkConnectivityWaiter) {
        this.monitor = networkConnectivityWaiter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkConnectivityWaiter networkConnectivityWaiter = this.monitor;
        NetworkInfo activeNetworkInfo = networkConnectivityWaiter.getConnectivityManager().getActiveNetworkInfo();
        // No active network (null) counts as disconnected; the intent's contents are not read.
        boolean z = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
        ReentrantLock reentrantLock = networkConnectivityWaiter.getLock();
        // Condition.signalAll requires holding its lock, and the finally releases it even if a
        // call throws.
        reentrantLock.lock();
        try {
            networkConnectivityWaiter.setConnected(z);
            networkConnectivityWaiter.getCondition().signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }
}
