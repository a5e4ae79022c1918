/*
 * A Dagger provider that returns the coroutine main dispatcher, read straight from
 * MainDispatcherLoader, and rejects null through Dagger's provides precondition.
 */
package app.providers3;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ServiceProvider implements dagger.internal.Provider {

    public ServiceProvider() {
    }

    @Override
    public final Object get() {
        // static read kept for class initialisation
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // This is the same instance that Dispatchers.Main returns, read here from the loader's
        // static field.
        MainCoroutineDispatcher ctxHolder = MainDispatcherLoader.dispatcher;
        dagger.internal.Preconditions.checkNotNullFromProvides(ctxHolder);
        return ctxHolder;
    }
}
