/*
 * Click listener that posts AppState.Loading to the search view model's view state. postValue
 * delivers the state later on the main thread, not during onClick.
 */
package app.search.listeners;

import android.view.View;

import app.state2.AppState;
import app.state2.SearchBarViewModel;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;

public final class SearchClickListener implements View.OnClickListener {

    /**
     * The activity supplies the view model through its lazy holder on each click.
     */
    public final SearchBarActivity activity;

    public SearchClickListener(SearchBarActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((SearchBarViewModel) this.activity.getViewModelLazy().getValue()).getViewState().postValue(AppState.Loading.instance);
    }
}
