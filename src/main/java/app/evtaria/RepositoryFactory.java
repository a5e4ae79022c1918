package app.evtaria;

import Hw.a_2;

import Sv.d_2;

import app.zalmebex.ZalmeBexRepository;

import qx.F_2;

public final class RepositoryFactory implements d_2 {

    public final a_2<ZalmeBexRepository> repositoryProvider;

    public final a_2<F_2> clientProvider;

    public RepositoryFactory(a_2<ZalmeBexRepository> repositoryProvider, a_2<F_2> clientProvider) {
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
        F_2 applicationScope = clientProvider.get();

        ZalmeBexViewModel zalmeBexViewModel = new ZalmeBexViewModel(zalmeBexRepository, applicationScope);
        return zalmeBexViewModel;
    }

}
