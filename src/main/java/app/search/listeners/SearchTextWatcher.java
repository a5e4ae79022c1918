/*
 * Text watcher that updates the search view model on every text change. It posts Loading for empty
 * text and Failure otherwise. It then launches a coroutine in the view model's scope on its
 * dispatcher to run SearchTextChangedContinuation with the new text.
 */
package app.search.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.state2.AppState;
import app.state2.SearchBarViewModel;
import app.state2.SearchTextChangedContinuation;
import app.state2.LaunchInScopeContinuation;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchBarActivity activity;

    public SearchTextWatcher(SearchBarActivity searchBarActivity) {
        this.activity = searchBarActivity;
    }

    /**
     * Left empty on purpose: all the work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
        SearchBarViewModel viewModel = (SearchBarViewModel) this.activity.getViewModelLazy().getValue();
        // String.valueOf turns null text into "null", length 4, so a null change posts Failure
        // rather than Loading.
        String valueOf = String.valueOf(text);
        int length = valueOf.length();
        MutableLiveData viewState = viewModel.getViewState();
        // The state depends only on whether the text is empty. For example, "" gives Loading and
        // "a" gives Failure.
        if (length == 0) {
            viewState.postValue(AppState.Loading.instance);
        } else {
            viewState.postValue(AppState.Failure.instance);
        }
        // Each change launches its own coroutine. Nothing here cancels a coroutine started for an
        // earlier change.
        SearchTextChangedContinuation textChanged = new SearchTextChangedContinuation(viewModel, valueOf);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        LaunchInScopeContinuation launch = new LaunchInScopeContinuation(textChanged);
        // CoroutineStart.DEFAULT schedules the work right away on the view model's dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, viewModel.getCoroutineDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, launch);
    }
}
