/*
 * Dagger provider that reads the Context held by an InstanceFactory and builds a new
 * AudioFocusController from it on every get() call.
 */
package audio.focus;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Provider {

    public final dagger.internal.InstanceFactory provider;

    public ContextProvider(dagger.internal.InstanceFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.provider.get();
        return new AudioFocusController(context);
    }
}
