/*
 * Adapts an androidx Observer to ZalmeBexEventHandler, passing each changed value on as a Choice.
 */
package app.zalmebex.listeners;

import androidx.lifecycle.Observer;

public final class ValueObserverAdapter implements Observer {
    public final ZalmeBexEventHandler callback;

    public ValueObserverAdapter(ZalmeBexEventHandler zalmeBexEventHandler) {
        this.callback = zalmeBexEventHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Choice throws ClassCastException here.
        this.callback.invoke((app.evtaria.Choice) obj);
    }
}
