package app.home2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.data.HomeRepositoryHolder;

import app.storyteller6.ProviderWiring;

import injection.ProviderSource;

import theme2.ThemeProvider;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {

    public final ProviderSource factoryProvider;

    public HomeViewModelFactory(ProviderSource providerSource) {
        this.factoryProvider = providerSource;
    }

    /**
     * The requested class is ignored; this always returns a EvroNoEvent, so it is only valid
     * for that model.
     */
    @Override
    public final ViewModel create(Class cls) {
        ProviderWiring providerWiring = (ProviderWiring) this.factoryProvider;
        // Throws NullPointerException here if the source is null.
        providerWiring.getClass();
        return new EvroNoEvent((HomeRepositoryHolder) providerWiring.primaryProvider.get(), (ThemeProvider) providerWiring.secondaryProvider.get());
    }
}
