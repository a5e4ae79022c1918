package tasks;

import discovery.RegistrarService;

/**
 * A registrar job posted to the main thread; 1 announces the discovery records again.
 */
public final class RegistrarTask implements Runnable {
    public final RegistrarService registrar;
    public final int task;

    public RegistrarTask(RegistrarService registrar, int task) {
        this.registrar = registrar;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task == 1) {
            this.registrar.announceDiscoveryRecords();
        }
    }
}
