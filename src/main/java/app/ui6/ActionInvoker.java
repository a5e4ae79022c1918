/*
 * Adapts a no-argument function into one that runs it only for its side effect and always returns
 * Unit, so the wrapped result is discarded.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final Function0 action;

    public ActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override // Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
