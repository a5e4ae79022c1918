/*
 * Adds no members to ConnectivityReceiver; AndroidPlatform builds, configures and registers it.
 */
package app.cymeren;

import app.network.state.ConnectivityReceiver;

public final class NetworkChangeListener extends ConnectivityReceiver {

}
