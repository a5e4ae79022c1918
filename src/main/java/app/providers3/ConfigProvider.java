/*
 * A Dagger provider that returns Dispatchers.IO on each get and fails if that value is null.
 */
package app.providers3;

public final class ConfigProvider implements dagger.internal.Provider {

    public ConfigProvider() {
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
