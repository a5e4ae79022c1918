/*
 * Holds one shared ChannelProvider to use as a default factory.
 */
package ui.common;

public abstract class Providers {

    public static final ChannelProvider DEFAULT_FACTORY = new ChannelProvider();
}
