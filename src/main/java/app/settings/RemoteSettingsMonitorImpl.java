package app.settings;

import app.cymeren.Scope;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Watches the platform's remote settings and tells the listeners registered for a scope; GalroRex
 * listens at the app-local scope while it serves. Code that changes the listeners holds the list's
 * lock.
 */
public final class RemoteSettingsMonitorImpl {
    public final String logPrefix;
    public final List<StateChangedListener> listeners = new ArrayList<StateChangedListener>();

    public RemoteSettingsMonitorImpl(String logPrefix) {
        this.logPrefix = logPrefix;
    }

    public void addListener(Scope scope, Object listener) {
        synchronized (this.listeners) {
            StateChangedListener entry = new StateChangedListener(scope, listener);
            if (!this.listeners.contains(entry)) {
                this.listeners.add(entry);
            }
        }
    }

    /** A listener under its scope; two are equal when both scope and listener are. */
    public static final class StateChangedListener {
        public final Scope scope;
        public final Object listener;

        public StateChangedListener(Scope scope, Object listener) {
            this.scope = scope;
            this.listener = listener;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof StateChangedListener)) {
                return false;
            }
            StateChangedListener other = (StateChangedListener) o;
            return this.scope == other.scope && Objects.equals(this.listener, other.listener);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.scope, this.listener);
        }
    }
}
