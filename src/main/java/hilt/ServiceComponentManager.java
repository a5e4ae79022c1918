/*
 * Lazily builds the component for one Android service and caches it on first request. It works
 * only when the service's application implements Provider, reaching the app-level dependency
 * through a Hilt entry point.
 */
package hilt;

import app.di.AppSingletonComponent;
import app.di.RepositoryHolder;
import app.di.ServiceComponent;

import diagnostics.ExceptionMessages;

import android.app.Application;
import android.app.Service;

import app.supply.Provider;

import dagger.hilt.EntryPoints;

public final class ServiceComponentManager implements Provider<Object> {

    public final Service service;
    public ServiceComponent component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object provide() {
        // The component is built only on the first call; later calls return the cached instance.
        if (this.component == null) {
            Application application = this.service.getApplication();
            boolean attached = application instanceof Provider;
            // The class is read before the check so the error message can name it.
            Class cls = application.getClass();
            if (attached) {
                this.component = new ServiceComponent(
                        (AppSingletonComponent) ((ServiceEntryPoint) EntryPoints.get(application, ServiceEntryPoint.class)).componentBuilder().getDependency());
            } else {
                // Thrown when the application does not implement Provider, with its class name
                // appended to the message.
                throw new IllegalStateException(
                        ExceptionMessages.withClassName(cls, "Hilt service must be attached to an @HiltAndroidApp Application. Found: "));
            }
        }
        return this.component;
    }

    /**
     * Entry point resolved from the application; the dependency of its builder seeds the service
     * component.
     */
    public interface ServiceEntryPoint {
        RepositoryHolder componentBuilder();
    }
}
