package app.evtaria;


import dagger.internal.Provider;

import app.zalmebex.ZalmeBexRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryFactory implements Provider {

    public final javax.inject.Provider<ZalmeBexRepository> repositoryProvider;

    public final javax.inject.Provider<CoroutineDispatcher> clientProvider;

    public RepositoryFactory(javax.inject.Provider<ZalmeBexRepository> repositoryProvider, javax.inject.Provider<CoroutineDispatcher> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Each call builds a new ZalmeBexViewModel and pulls fresh values from both providers, so
     * the scoping is set by those providers.
     */
    @Override
    public final Object get() {
        ZalmeBexRepository zalmeBexRepository = repositoryProvider.get();
        CoroutineDispatcher applicationScope = clientProvider.get();

        ZalmeBexViewModel zalmeBexViewModel = new ZalmeBexViewModel(zalmeBexRepository, applicationScope);
        return zalmeBexViewModel;
    }

}
