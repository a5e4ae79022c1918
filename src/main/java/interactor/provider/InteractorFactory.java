/*
 * Provider that wraps the WorkManager from its inner provider in a new TabSyncWorkCanceller on
 * each get.
 */
package interactor.provider;

import androidx.work.WorkManager;

import inject.Provider;

public final class InteractorFactory implements Provider {
    public final Provider provider;

    public InteractorFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TabSyncWorkCanceller((WorkManager) this.provider.get());
    }


}
