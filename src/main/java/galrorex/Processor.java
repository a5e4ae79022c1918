/*
 * Contract for a processor hosted by a server: a per-channel access check returning ALLOW, DENY or
 * DEFAULT, a description, a priority, a Thrift TProcessor, a state object and lifecycle hooks.
 */
package galrorex;

import app.device.rpc.ActivityTracker;
import org.apache.thrift.TProcessor;
import app.transport.ChannelFactory;

public interface Processor {
    public enum AccessDecision {
        ALLOW,
        DENY,
        DEFAULT
    }

    AccessDecision checkAccess(ChannelFactory channelFactory);

    ActivityTracker getDescription();

    int getPriority();

    TProcessor getSettings();

    Object getState();

    void initialize();

    void onReady();

    void onServerStopped();
}
