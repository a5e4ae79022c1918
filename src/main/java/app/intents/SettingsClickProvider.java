package app.intents;

import Sv.d_2;

import app.theme4.CameraUtil;
import app.theme4.CameraUtilProvider;

public final class SettingsClickProvider implements d_2 {
    public final CameraUtilProvider provider;

    public SettingsClickProvider(CameraUtilProvider provider) {
        this.provider = provider;
    }

    @Override // Sv.d_2
    public final Object get() {
        // A fresh CameraUtil is pulled from the provider on each get, so each holder wraps its
        // own.
        CameraUtil it = (CameraUtil) provider.get();
        return new CameraUtilHolder(it);
    }
}
