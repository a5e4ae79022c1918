/*
 * LiveData observer that forwards each changed value to a stored Function1. A type code fixed at
 * construction chooses how the value is forwarded.
 */
package app.search.listeners;

import androidx.lifecycle.Observer;

import apptentive.com.android.feedback.textmodal.TextModalDialogFragment;

import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Observer {
    public final int type;
    public final Function1 function;

    public DispatchingConsumer(int type, Function1 function1) {
        this.type = type;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        // With type 0 the function must be a SearchStateCallback, or the cast throws. Any other
        // type, for example 1, passes the function and value to TextModalDialogFragment.b.
        switch (this.type) {
            case 0:
                ((SearchStateCallback) function).invoke(value);
                return;
            default:
                TextModalDialogFragment.b(function, value);
                return;
        }
    }
}
