package providers;

import android.content.Context;

public final class ContextAwareFactory implements Sv.d_2 {
    public final Sv.b_2 contextHolder;
    public final Sv.d_2 coroutineProvider;

    public ContextAwareFactory(Sv.b_2 contextHolder, Sv.d_2 coroutineProvider) {
        this.contextHolder = contextHolder;
        this.coroutineProvider = coroutineProvider;
    }

    @Override
    public final Object get() {
        // The context is read directly from the holder's field, not through a provider call.
        Object context = this.contextHolder.a;

        return new PreferenceDelegate((Context) context, (Jx.b_2) this.coroutineProvider.get());
    }
}
