/*
 * Forwards each call to the captured action and always returns Unit, ignoring whatever the action
 * itself returns.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadInvokeAction2 implements Function0 {
    public final Function0 action;

    public ReadInvokeAction2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
