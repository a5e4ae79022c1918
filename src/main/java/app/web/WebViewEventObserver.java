/*
 * Adapts a Kotlin function to a LiveData Observer, so each observed value is handed to that
 * function.
 */
package app.web;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class WebViewEventObserver implements Observer {

    public final Function1 callback;

    public WebViewEventObserver(Function1 suspendAction) {
        this.callback = suspendAction;
    }

    // Forwards each observed value to the wrapped action.
    @Override
    public final void onChanged(Object obj) {
        // The value is passed without a cast, and whatever the function returns is discarded.
        this.callback.invoke(obj);
    }
}
