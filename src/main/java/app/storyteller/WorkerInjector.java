/*
 * Fills a SyncNewsTabConfigurationWorker's injectable fields from a ToolbarAppComponent stored as
 * a plain Object: settings receives the client provider's value, and repository receives freshly
 * created onboarding use cases.
 */
package app.storyteller;

import app.context.EventLogger;

import app.inject.dispatch.Injector;

import app.injection.ToolbarAppComponent;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncNewsTabConfigurationWorker;

import app.work.schedule.WorkScheduler;

public final class WorkerInjector implements Injector {
    public final Object provider;
    public WorkerInjector(Object obj) {
        this.provider = obj;
    }
    @Override
    public void inject(Object obj) {
        // Both casts expect the matching worker type and a component as the stored object; any
        // other type throws ClassCastException.
        SyncNewsTabConfigurationWorker worker = (SyncNewsTabConfigurationWorker) obj;
        ToolbarAppComponent component = (ToolbarAppComponent) this.provider;
        EventLogger logger = (EventLogger) component.clientProvider.get();
        worker.settings = logger;
        // resolved from the component, but the value itself is not used
        WorkScheduler scheduler = (WorkScheduler) component.workSchedulerProvider.get();
        worker.repository = component.createOnboardingUseCases();
    }
}
