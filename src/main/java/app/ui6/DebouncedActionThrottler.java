package app.ui6;

import org.jetbrains.annotations.NotNull;

public final class DebouncedActionThrottler implements ActionThrottler {
    public long lastInvokedMillis;

    // Runs the action only if at least one second passed since the previous call.
    @Override // app.ui6.ActionThrottler
    public final void throttle(@NotNull ActionInvoker action) {
        if (System.currentTimeMillis() - this.lastInvokedMillis >= 1000) {
            action.invoke();
        }
        this.lastInvokedMillis = System.currentTimeMillis();
    }
}
