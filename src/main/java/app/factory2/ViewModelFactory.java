/*
 * Assembles a WebViewModel from three upstream providers plus a new WebLocationUtils. get() pulls
 * an EventLogger, a WebStateReducer and an ObvoNorRepository from sourceProvider, parserProvider
 * and configProvider, casts each one, and passes them to the constructor. Whether the logger and
 * repository are shared between view models depends on how those providers are scoped.
 */
package app.factory2;

import dagger.internal.Provider;

import utils.WebLocationUtils;

import app.context.EventLogger;

import obvonor.ObvoNorRepository;
import obvonor.ObvoNorRepositoryFactory;

public final class ViewModelFactory implements Provider {

    public final Provider sourceProvider;

    public final ClientFactory parserProvider;

    public final ObvoNorRepositoryFactory configProvider;

    public ViewModelFactory(Provider sourceProvider, ClientFactory clientFactory, ObvoNorRepositoryFactory obvoNorRepositoryFactory) {
        this.sourceProvider = sourceProvider;
        this.parserProvider = clientFactory;
        this.configProvider = obvoNorRepositoryFactory;
    }

    @Override
    public final Object get() {
        // The raw Provider returns Object, so a value of the wrong type fails here with
        // ClassCastException.
        EventLogger eventLogger = (EventLogger) sourceProvider.get();
        // ClientFactory builds a new reducer on each call, so every view model gets its own
        // WebStateReducer.
        WebStateReducer webStateReducer = (WebStateReducer) parserProvider.get();
        ObvoNorRepository obvoNorRepository = (ObvoNorRepository) configProvider.get();
        // Each view model gets its own new WebLocationUtils instance; it is not shared.
        WebLocationUtils webLocationUtils = new WebLocationUtils();
        WebViewModel webViewModel = new WebViewModel(eventLogger, webStateReducer, obvoNorRepository, webLocationUtils);
        return webViewModel;
    }

}
