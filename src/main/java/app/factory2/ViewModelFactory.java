package app.factory2;

import Sv.d_2;

import Zv.q_2;

import app.context.EventLogger;

import obvonor.ObvoNorRepository;
import obvonor.ObvoNorRepositoryFactory;

/**
 * Builds WebViewModel from its providers, casting each result to the type it expects.
 */
public final class ViewModelFactory implements d_2 {

    public final d_2 sourceProvider;

    public final ClientFactory parserProvider;

    public final ObvoNorRepositoryFactory configProvider;

    public ViewModelFactory(d_2 sourceProvider, ClientFactory clientFactory, ObvoNorRepositoryFactory obvoNorRepositoryFactory) {
        this.sourceProvider = sourceProvider;
        this.parserProvider = clientFactory;
        this.configProvider = obvoNorRepositoryFactory;
    }

    @Override
    public final Object get() {
        // These casts fail at runtime if a provider is rewired to return another type.
        EventLogger eventLogger = (EventLogger) sourceProvider.get();
        WebStateReducer webStateReducer = (WebStateReducer) parserProvider.get();
        ObvoNorRepository obvoNorRepository = (ObvoNorRepository) configProvider.get();
        // Each view model gets its own new q_2 instance; it is not shared.
        q_2 webLocationUtils = new q_2();
        WebViewModel webViewModel = new WebViewModel(eventLogger, webStateReducer, obvoNorRepository, webLocationUtils);
        return webViewModel;
    }

}
