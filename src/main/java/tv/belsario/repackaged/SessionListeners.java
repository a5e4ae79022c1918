/*
 * Declares a session event listener and a registry for such listeners that can also be refreshed.
 */
package tv.belsario.repackaged;

public interface SessionListeners {
    interface SessionListener extends DismissListener {
        void onSessionEvent();
    }
    interface SessionListenerRegistry extends ResultCallback2<SessionListener> {
        void refresh();
    }
}
