package app.providers3;

import kotlinx.coroutines.Dispatchers;

/**
 * Provider that always returns the same static instance.
 */
public final class ConfigProvider implements dagger.internal.Provider {

    public ConfigProvider() {
    }

    @Override
    public final Object get() {
        // static read kept for class initialisation
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
        // Checks the instance before handing it out.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
