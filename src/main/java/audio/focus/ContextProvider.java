package audio.focus;

import android.content.Context;

public final class ContextProvider implements Sv.d_2 {

    public final Sv.b_2 provider;

    public ContextProvider(Sv.b_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Reads the context held by the provider and makes a new controller each call.
        Context context = (Context)this.provider.a;
        return new AudioFocusController(context);
    }
}
