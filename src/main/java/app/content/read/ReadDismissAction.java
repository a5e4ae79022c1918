/*
 * Zero-argument action that runs the wrapped action and returns Unit, discarding whatever that
 * action returned.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadDismissAction implements Function0 {
    public final Function0 action;

    public ReadDismissAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
