package app.lifecycle;

import galrorex.GalroRex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The platform's lifecycle: servers register when they are built, and PlatformManager.start starts
 * them once the channel factories and external channels are up (a started server ignores it).
 */
public class LifecycleManager {
    public final List<GalroRex> servers = new CopyOnWriteArrayList<>();

    public void register(GalroRex server) {
        this.servers.add(server);
    }

    public void start() throws org.apache.thrift.TException {
        for (GalroRex server : this.servers) {
            server.start();
        }
    }
}
