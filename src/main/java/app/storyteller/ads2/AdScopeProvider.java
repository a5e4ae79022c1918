package app.storyteller.ads2;

import Sv.d_2;

public final class AdScopeProvider implements d_2 {

    @Override // Sv.d_2
    public final Object get() {
        // A new scope is created on each get.
        return new AdCoroutineScope();
    }
}
