/*
 * Dagger provider that returns a new EmptyActionListener on every get() call.
 */
package network;

import app.analytics12.EmptyActionListener;

@SuppressWarnings("unused")
public final class ClientProvider implements dagger.internal.Provider {

    public final ClientModule clientModule;

    public ClientProvider(ClientModule clientModule) {
        this.clientModule = clientModule;
    }

    @Override
    public final Object get() {
        // getClass makes a null module throw NullPointerException before the listener is created.
        this.clientModule.getClass();
        return new EmptyActionListener();
    }
}
