/*
 * Builds SDK configuration objects: the static factory first null-checks its module through
 * getClass(), then it and get() each return a fresh instance built with 0.
 */
package app.di2;

import app.clips.factory.SdkConfigurationModule;
import app.sdk.config.TaboolaSdkConfiguration;

public final class ByteBufferFactory implements dagger.internal.Provider {

    public static TaboolaSdkConfiguration createBuffer(SdkConfigurationModule sdkConfigurationModule) {
        sdkConfigurationModule.getClass();
        return new TaboolaSdkConfiguration(0);
    }

    @Override
    public TaboolaSdkConfiguration get() {
        return new TaboolaSdkConfiguration(0);
    }
}
