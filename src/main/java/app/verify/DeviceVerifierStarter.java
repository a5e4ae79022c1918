package app.verify;

import app.connection.TaskExecutor;
import discovery.DiscoveryManager;

import java.util.ArrayList;

/**
 * Starts the device verifier's worker: it takes the pending ids as verifyDevices leaves them and
 * checks each device, looking again every second.
 */
public final class DeviceVerifierStarter implements Runnable {
    /** How often the worker looks for new ids. */
    public static final long POLL_MILLIS = 1000L;

    public final DeviceVerifier verifier;
    public final ValidatorThread validatorThread;
    public final TaskExecutor executor;
    public final DiscoveryManager manager;

    public DeviceVerifierStarter(DeviceVerifier verifier, ValidatorThread validatorThread, TaskExecutor executor, DiscoveryManager manager) {
        this.verifier = verifier;
        this.validatorThread = validatorThread;
        this.executor = executor;
        this.manager = manager;
    }

    public void start() {
        this.executor.execute(this);
    }

    @Override
    public void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                ArrayList<String> ids;
                synchronized (this.verifier) {
                    if (this.verifier.pendingIds.isEmpty()) {
                        this.verifier.wait(POLL_MILLIS);
                        continue;
                    }
                    ids = new ArrayList<String>(this.verifier.pendingIds);
                    this.verifier.pendingIds.clear();
                }
                for (String id : ids) {
                    this.verifier.verify(id);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
