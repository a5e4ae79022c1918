/*
 * Zero-argument action whose behaviour is chosen by mode. Mode 0 treats target as SnackbarData and
 * dismisses it; any other mode treats target as a Context and returns a new LocalConnectionHandler
 * built on a lazy DeferredAction.
 */
package app.bridge2;

import android.content.Context;

import app.framework.client.LocalConnectionHandler;
import app.watch.DeferredAction;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchableAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Only mode 0 dismisses; every other value, including negative ones, goes to the
            // default branch.
            case 0:
                ((androidx.compose.material3.SnackbarData) target).dismiss();
                return Unit.INSTANCE;
            default:
                // The DeferredAction value is computed only when the lazy is first read. The
                // target must be a Context here, or the cast throws.
                return new LocalConnectionHandler(LazyKt.lazy(new DeferredAction((Context) target, 1)));
        }
    }
}
