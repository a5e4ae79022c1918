package discovery;

import app.exchange.ServiceExchanger;
import core.AppContext2;

/** Reports the devices a stopped explorer had found as lost. */
public final class ExplorerStoppedTask implements Runnable {
    public final DiscoveryService explorer;

    public ExplorerStoppedTask(DiscoveryService explorer) {
        this.explorer = explorer;
    }

    @Override
    public final void run() {
        RegistrarService registrar = AppContext2.getInstance().getRegistrar();
        ServiceExchanger.onExplorerStopped(this.explorer, registrar.discoveryManager, registrar);
    }
}
