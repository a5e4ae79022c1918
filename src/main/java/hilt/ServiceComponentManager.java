package hilt;

import app.di.AppComponent;
import app.di.RepositoryHolder;
import app.di.ServiceComponent;

import diagnostics.ExceptionMessages;

import android.app.Application;
import android.app.Service;

import app.supply.ComponentSupplier;

import entrypoints.ServiceLoader;

/**
 * Builds the service component on first use; later calls return the cached one.
 */
public final class ServiceComponentManager implements ComponentSupplier<Object> {

    public final Service service;
    public ServiceComponent component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object provide() {
        // There is no lock here, so this must be called from a single thread.
        if (this.component == null) {
            Application application = this.service.getApplication();
            boolean attached = application instanceof ComponentSupplier;
            Class cls = application.getClass();
            // The application must act as a component supplier; otherwise this throws with its
            // class name.
            if (attached) {
                this.component = new ServiceComponent(
                        (AppComponent) ((ServiceEntryPoint) ServiceLoader.get(ServiceEntryPoint.class, application)).componentBuilder().wrapped);
            } else {
                throw new IllegalStateException(
                        ExceptionMessages.withClassName(cls, "Hilt service must be attached to an @HiltAndroidApp Application. Found: "));
            }
        }
        return this.component;
    }

    /**
     * Entry point used to get the component builder from the application.
     */
    public interface ServiceEntryPoint {
        RepositoryHolder componentBuilder();
    }
}
