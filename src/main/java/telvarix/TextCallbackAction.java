/*
 * Zero-argument action that passes the view state's current model value to the onValueChanged
 * callback.
 */
package telvarix;

import app.notifications.prompt.TelvaRixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCallbackAction implements Function0 {
    public final Function1 onValueChanged;
    public final TelvaRixViewState model;

    public TextCallbackAction(Function1 onValueChanged, TelvaRixViewState telvaRixViewState) {
        this.onValueChanged = onValueChanged;
        this.model = telvaRixViewState;
    }

    @Override
    public final Object invoke() {
        // The value is read on each invoke, not at construction, so later changes are picked up.
        this.onValueChanged.invoke(this.model.model.value);
        return Unit.INSTANCE;
    }
}
