// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves: the platform never starts, so no Fire TV install service is ever found.
package tv.belsario.repackaged;

import java.util.ArrayList;
import java.util.List;

public class PlatformManager {
    public enum State { STOPPED, STARTING, STARTED }

    public static class Holder {
        public static final PlatformManager INSTANCE = new PlatformManager();
    }

    public final Object lock = new Object();
    public final List<PlatformConnectionCallback> callbacks = new ArrayList<>();
    public String packageName;
    public State state = State.STOPPED;

    public void notifyConnected() {
        for (PlatformConnectionCallback callback : new ArrayList<>(callbacks)) {
            callback.onConnected();
        }
    }

    public void notifyDisconnected() {
        for (PlatformConnectionCallback callback : new ArrayList<>(callbacks)) {
            callback.onDisconnected();
        }
    }
}
