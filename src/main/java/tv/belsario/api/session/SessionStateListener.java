package tv.belsario.api.session;

/**
 * Told the session state each time it changes: 1 no devices, 2 not connected, 3 connecting,
 * 4 connected.
 */
public interface SessionStateListener {
    void onSessionStateChanged(int newState);
}
