package app.verify;

import app.connection.TaskExecutor;
import app.connection.WhisperLog;
import app.device.rpc.Device;
import discovery.DiscoveryManager;
import discovery.DiscoveryService;

import java.util.concurrent.BlockingQueue;

/**
 * Starts the validator's worker: each device taken from the queue is reported lost on every
 * explorer, unless verifyDevices cleared it from the pending ids meanwhile.
 */
public final class ValidatorStarter implements Runnable {
    public final ValidatorThread validatorThread;
    public final BlockingQueue<Device> pending;
    public final TaskExecutor executor;

    public ValidatorStarter(ValidatorThread validatorThread, BlockingQueue<Device> pending, TaskExecutor executor) {
        this.validatorThread = validatorThread;
        this.pending = pending;
        this.executor = executor;
    }

    public void start() {
        this.executor.execute(this);
    }

    @Override
    public void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Device device = this.pending.take();
                synchronized (this.validatorThread) {
                    if (!this.validatorThread.pendingDevices.remove(device.uuid)) {
                        continue;
                    }
                }
                WhisperLog.logInfo("ConnectivityVerifier", "Device unreachable, removing: " + device.uuid, null);
                for (Object explorer : DiscoveryManager.getExplorers()) {
                    this.validatorThread.manager.onDeviceLost((DiscoveryService) explorer, device);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
