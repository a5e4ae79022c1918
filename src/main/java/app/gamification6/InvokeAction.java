/*
 * Function0 adapter that runs the wrapped action, drops its return value and returns Unit;
 * exceptions from the action propagate.
 */
package app.gamification6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 action;

    public InvokeAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
