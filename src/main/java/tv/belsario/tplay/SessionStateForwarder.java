package tv.belsario.tplay;

import tv.belsario.api.session.SessionStateListener;

/**
 * {@link SessionStateListener} that forwards every session state change to
 * {@code BelsarioSdkManager$stopBelsarioSDKSynchronously$2}.
 */
public final class SessionStateForwarder implements SessionStateListener {

    /**
     * Passes the new state straight through without filtering, so every change reaches the
     * receiver, including repeats of the same state.
     */
    @Override
    public final void onSessionStateChanged(int newState) {
        BelsarioSdkManager$stopBelsarioSDKSynchronously$2.forwardToLambda(newState);
    }
}
