/*
 * Builds the app component at most once with double-checked locking and returns that same instance
 * on every call.
 */
package hilt;

import app.di.AppComponent;
import app.di.AppComponentBuilders;

import app.supply.ComponentSupplier;

public final class SingletonComponentManager implements ComponentSupplier<Object> {
    public final AppComponentBuilders.ComponentBuilder componentBuilder;
    public final Object lock = new Object();
    /**
     * Marked volatile so a thread that reads it without the lock sees a fully built component.
     */
    public volatile AppComponent component;

    public SingletonComponentManager(AppComponentBuilders.ComponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final Object provide() {
        AppComponent appComponent = this.component;
        if (appComponent == null) {
            synchronized (this.lock) {
                // Read again under the lock so a thread that waited does not build a second
                // component.
                appComponent = this.component;
                if (appComponent == null) {
                    appComponent = this.componentBuilder.build();
                    this.component = appComponent;
                }
            }
        }
        return appComponent;
    }
}
