package app.events3;

import Sv.d_2;

public final class NoopProvider implements d_2 {

    @Override // Sv.d_2
    public final Object get() {
        // Every call hands back the same shared empty list, not a new one.
        return FailedSplitInstallStatusListener.emptyList;
    }
}
