/*
 * Touch listener that sets the search view model's view state to AppState.Idle on every touch
 * event, including moves and releases.
 */
package app.search.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.state2.AppState;
import app.state2.SearchBarViewModel;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;

public final class SearchTouchListener implements View.OnTouchListener {

    /**
     * The view model is looked up through the activity's lazy holder on each touch.
     */
    public final SearchBarActivity activity;

    public SearchTouchListener(SearchBarActivity searchBarActivity) {
        this.activity = searchBarActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ((SearchBarViewModel) this.activity.getViewModelLazy().getValue()).getViewState().setValue(AppState.Idle.instance);
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs. setValue applies synchronously, which needs the main thread that touch callbacks
        // run on.
        return false;
    }
}
