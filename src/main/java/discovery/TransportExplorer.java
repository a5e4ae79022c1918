package discovery;

import app.connection.ConnectionPrefs;
import app.cymeren.PlatformManager;
import app.device.rpc.RegistryService;
import app.transport.ExtendedTransport;

import java.util.HashMap;

/**
 * An explorer that finds devices through an external channel itself (AndroidPlatform2 makes one
 * per channel named in explorerIds). The channels here have none: inet devices are found by the
 * mdns explorer, and the cloud channel has no relay.
 */
public final class TransportExplorer implements DiscoveryService {
    /** Explorer id by channel name. */
    public static final HashMap<String, String> explorerIds = new HashMap<>();

    public final String transportName;
    public final String id;

    public TransportExplorer(String transportName, String explorerId) {
        this.transportName = transportName;
        this.id = explorerId;
    }

    public ExtendedTransport getChannel() {
        return PlatformManager.getInstance().getExternalChannel(this.transportName);
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public String getType() {
        return this.transportName;
    }

    @Override
    public void start() {
        getChannel().start();
    }

    @Override
    public void stop() {
        getChannel().stop();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void finish() {
        new SearchFinishedTask(this.id).run();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void onEvent(ConnectionPrefs connectionPrefs) {
        getChannel().addListener(connectionPrefs);
    }

    @Override
    public void search(DiscoveryManager discoveryManager, RegistryService registrar) {
        start();
    }
}
