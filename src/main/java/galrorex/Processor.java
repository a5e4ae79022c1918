package galrorex;

import app.device.rpc.Description;
import service.ServiceHandle;
import app.transport.ChannelFactory;

/**
 * ServerStopTask calls onServerStopped on each processor only after the thread pool stops.
 */
public interface Processor {
    public enum AccessDecision {
        ALLOW,
        DENY,
        DEFAULT
    }

    AccessDecision checkAccess(ChannelFactory channelFactory);

    Description getDescription();

    int getPriority();

    ServiceHandle getSettings();

    Object getState();

    void initialize();

    void onReady();

    void onServerStopped();
}
