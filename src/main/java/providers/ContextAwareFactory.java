/*
 * Dagger provider that creates a new PreferenceDelegate on each get, using the bound Context and a
 * kotlinx Json instance from the second provider.
 */
package providers;

import android.content.Context;

public final class ContextAwareFactory implements dagger.internal.Provider {
    public final dagger.internal.InstanceFactory contextHolder;
    public final dagger.internal.Provider coroutineProvider;

    public ContextAwareFactory(dagger.internal.InstanceFactory contextHolder, dagger.internal.Provider coroutineProvider) {
        this.contextHolder = contextHolder;
        this.coroutineProvider = coroutineProvider;
    }

    @Override
    public final Object get() {
        Object context = this.contextHolder.get();

        // Despite its name, coroutineProvider supplies the Json instance here; anything else fails
        // the cast.
        return new PreferenceDelegate((Context) context, (kotlinx.serialization.json.Json) this.coroutineProvider.get());
    }
}
