package app.zalmebex.listeners;

import androidx.lifecycle.K_2;

public final class ValueObserverAdapter implements K_2 {
    public final ZalmeBexEventHandler callback;

    public ValueObserverAdapter(ZalmeBexEventHandler zalmeBexEventHandler) {
        this.callback = zalmeBexEventHandler;
    }

    /**
     * Forwards each observed value unchanged to the callback.
     */
    @Override
    public final void a(Object obj) {
        this.callback.invoke(obj);
    }
}
