/*
 * Groups two callback interfaces: a channel listener for ready, closed, play-URL and message
 * events, and a session listener for session id and finish events.
 */
package tv.belsario.repackaged;

public interface PlayerListeners {
    public interface ChannelListener extends ResultCallback2<SessionListener> {
        public void onReady();
        public void onClosed();

        public void onPlayUrl(String url);
        public void onMessage(String data);
    }

    public interface SessionListener extends DismissListener {
        public void onSessionId(String sessionId);
        public void onFinished();
    }
}
