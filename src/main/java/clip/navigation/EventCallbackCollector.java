package clip.navigation;

import Iw.G_2;

import Nw.e_2;

import app.flow.shared.TriggerEvent;

import tx.j_2;

public final class EventCallbackCollector implements j_2 {

    public final AdLoadingPlaceholderLambda callback;

    public EventCallbackCollector(AdLoadingPlaceholderLambda callback) {
        this.callback = callback;
    }

    @Override
    public final Object a(Object it, e_2 continuation) {
        // Any value other than a TriggerEvent is ignored.
        if (it instanceof TriggerEvent) {
            callback.invoke();
        }

        return G_2.a;
    }
}
