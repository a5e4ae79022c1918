/*
 * Provider whose get returns a new NativeAdController on every call.
 */
package ads.nativead;

import inject.Provider;

public final class ControllerFactory implements Provider {
    @Override
    public final Object get() {
        return new NativeAdController();
    }
}
