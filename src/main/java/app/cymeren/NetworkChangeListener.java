package app.cymeren;

import receivers.NetworkReceiver;

/**
 * Behaviour comes entirely from NetworkReceiver.
 */
public final class NetworkChangeListener extends NetworkReceiver {

}
