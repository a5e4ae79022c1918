/*
 * Runs the wrapped action and then calls onShown, so onShown is skipped if the action throws. The
 * constructor casts callbacks to ViewModel, so it must be both types.
 */
package app.gamification6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;

public final class InvokeThenCallback implements Function0 {
    public final Function0 action;
    public final ViewModel callbacks;

    public InvokeThenCallback(Function0 action, SheetCallbacks callbacks) {
        this.action = action;
        this.callbacks = (ViewModel)callbacks;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        ((SheetCallbacks)callbacks).onShown();
        return Unit.INSTANCE;
    }
}
