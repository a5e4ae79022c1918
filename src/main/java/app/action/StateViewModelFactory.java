package app.action;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.storyteller6.SearchFactory;

import org.jetbrains.annotations.NotNull;

import searchdi.SearchComponent;

/**
 * Ignores modelClass and always returns a NearestThresholdViewModel.
 */
public final class StateViewModelFactory implements ViewModelProvider.Factory {
   public final SearchComponent owner;


   public StateViewModelFactory(SearchComponent owner) {
      super();
      this.owner = owner;
   }

   @Override
   @NotNull
   public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      // Fails early when the owner is missing or is not a SearchFactory.
      ((SearchFactory)this.owner).getClass();
      return (T) (new NearestThresholdViewModel());
   }
}
