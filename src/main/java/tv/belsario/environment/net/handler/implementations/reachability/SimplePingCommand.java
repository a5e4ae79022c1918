/*
 * Checks reachability of one host, given by name or address, and reports the result through an
 * ICommandCallback. action returns at once and does the blocking lookup and
 * InetAddress.isReachable on a background thread from AsyncManager. The callback therefore runs on
 * that thread, not the caller's. A reachable host gives onSuccess(TRUE); an unreachable host, a
 * failed lookup or any other IOException gives onFailure with a BelsarioError naming the address.
 */
package tv.belsario.environment.net.handler.implementations.reachability;

import java.io.IOException;
import java.net.InetAddress;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * SimplePingCommand tries to ping a given address
 */

public class SimplePingCommand extends Command<Boolean> {
    private final String address;
    private final long pingTimeoutInMilliSeconds;

    /**
     * @param address address to check reachability
     * @param pingTimeoutInMilliSeconds ping timeout in ms
     */
    public SimplePingCommand(String address, long pingTimeoutInMilliSeconds) {
        this.address = address;
        this.pingTimeoutInMilliSeconds = pingTimeoutInMilliSeconds;
    }

    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                boolean pingSucceeded;
                try {
                    // getByName resolves a hostname first and throws UnknownHostException, an
                    // IOException, when that fails. The timeout is narrowed to int because
                    // isReachable takes an int.
                    pingSucceeded = InetAddress.getByName(address).isReachable((int) pingTimeoutInMilliSeconds);
                } catch (IOException e) {
                    Logger.w(LOG_TAG, "Failed to  ping inet address with error=" + e.getLocalizedMessage());
                    // Errors are logged and folded into an ordinary failed ping, so the callback
                    // is still called exactly once.
                    pingSucceeded = false;
                }

                if (pingSucceeded) {
                    Logger.i(LOG_TAG, "Ping to ip= " + address + " succeeded");
                    callback.onSuccess(Boolean.TRUE);

                } else {
                    Logger.i(LOG_TAG, "Ping to ip=" + address + " failed");
                    callback.onFailure(BelsarioError.newError("Unable to ping inet address: " + address));
                }
            }
        });
    }
}
