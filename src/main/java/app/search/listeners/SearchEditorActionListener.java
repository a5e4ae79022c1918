/*
 * Editor-action listener that submits the field's text to the search view model when the search
 * IME action arrives.
 */
package app.search.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.state2.SearchBarViewModel;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchBarActivity activity;

    public SearchEditorActionListener(SearchBarActivity searchBarActivity) {
        this.activity = searchBarActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchBarActivity activity = this.activity;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            ((SearchBarViewModel) activity.getViewModelLazy().getValue()).submitSearch(view.getText().toString());
            // Returning false leaves the search action unconsumed, so the view may still apply its
            // default handling.
            return false;
        }
        // Every non-search action returns true and counts as handled, so those actions get no
        // default behaviour.
        return true;
    }
}
