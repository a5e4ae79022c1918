/*
 * Base Processor with no-op lifecycle hooks, a DEFAULT access decision and priority 0, leaving
 * getDescription, getSettings and getState to subclasses.
 */
package galrorex;

import app.transport.ChannelFactory;

public abstract class DefaultProcessor implements Processor {
    @Override
    public void initialize() {}

    @Override
    public void onReady() {}

    @Override
    public AccessDecision checkAccess(ChannelFactory channelFactory) {
        return AccessDecision.DEFAULT;
    }

    @Override
    public void onServerStopped() {}

    @Override
    public int getPriority() {
        return 0;
    }
}
