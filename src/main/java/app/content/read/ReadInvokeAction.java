/*
 * Zero-argument action that runs the wrapped function once per call and returns Unit, dropping
 * that function's own result.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadInvokeAction implements Function0 {
    public final Function0 action;

    public ReadInvokeAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
