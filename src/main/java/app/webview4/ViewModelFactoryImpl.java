/*
 * ViewModelProvider.Factory that ignores the requested class and always builds a
 * StorytellerViewModel from its stored name and a repository taken from the component provider.
 */
package app.webview4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.common.StorytellerRepository;

public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    public final ComponentProvider owner;
    public final String name;

    public ViewModelFactoryImpl(ComponentProvider componentProvider, String name) {
        this.owner = componentProvider;
        this.name = name;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Works only with ComponentProviderImpl; any other ComponentProvider throws
        // ClassCastException here.
        ComponentProviderImpl componentProviderImpl = (ComponentProviderImpl) owner;
        StorytellerRepository storytellerRepository = (StorytellerRepository) componentProviderImpl.holder.component.get();
        // Each create call fetches the repository again and builds a new view model, which starts
        // its feed coroutine at once.
        StorytellerViewModel storytellerViewModel = new StorytellerViewModel(name, storytellerRepository);
        return storytellerViewModel;
    }

}
