package tv.belsario.repackaged;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Stand-in for the Samsung MSF discovery socket: it sends no discover message and no TV ever
 * answers, so every receive waits one receive timeout and then times out, as the real socket does
 * on a network without Samsung TVs. Closing it makes a waiting or later receive fail like a closed
 * socket.
 */
public class MsfDiscoveryClient {

    private static final long RECEIVE_TIMEOUT_MS = 5000;

    private volatile boolean open;

    public void open() throws IOException {
        open = true;
    }

    public void close() {
        open = false;
        synchronized (this) {
            notifyAll();
        }
    }

    public void sendDiscover() throws IOException {
        if (!open) {
            throw new SocketException("Socket is closed");
        }
    }

    public SamsungSsdpInstance receiveMessage() throws IOException {
        synchronized (this) {
            if (open) {
                try {
                    wait(RECEIVE_TIMEOUT_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        if (!open) {
            throw new SocketException("Socket is closed");
        }
        throw new SocketTimeoutException("No MSF reply");
    }
}
