/*
 * Polls once per second until an IPv4 address exists, then runs task, which must be set first. An
 * interrupt during the sleep ends the call without running it.
 */
package app.network.state;

import address.ConnectionCheck;
import app.connection.CardViewHelper;

import java.util.concurrent.Callable;

public final class NetworkWaitTask implements Callable<Object> {
    public ConnectivityPostTask task;

    @Override
    public final Object call() throws Exception {
        // waits until an IPv4 address is available
        while (CardViewHelper.isNullOrEmpty(ConnectionCheck.getIpv4Address())) {
            Thread.sleep(1000L);
        }

        this.task.run();
        return null;
    }
}
