/*
 * Adapts a StatusBarColorController and a long argument into a no-argument Kotlin function so the
 * call can be passed wherever a Function0 is expected.
 */
package app.theme3;

import app.statusbar.StatusBarColorController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final StatusBarColorController action;
    public final long argument;

    public ActionInvoker(StatusBarColorController action, long argument) {
        super();
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the static call with the same stored pair; returning Unit satisfies
        // the Function0 contract.
        StatusBarColorController.applyDefaultStatusBarColor(this.action, this.argument);
        return Unit.INSTANCE;
    }
}
