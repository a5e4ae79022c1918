/*
 * Supplies ad objects through the provider interface, picking the product by the type fixed at
 * construction. A static helper builds a TaboolaAdProvider from a context, callback and
 * configuration.
 */
package app.ads4;

import android.content.Context;

import ads.provider.TaboolaAdProvider;
import app.actions.ActionsCallback;
import app.module.Owner;
import app.request.ActionRequest;
import app.sdk.config.TaboolaSdkConfiguration;

public final class AdsProviderFactory implements dagger.internal.Provider {
    public final int type;

    public AdsProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        // Type 0 yields a new DefaultAdsProvider. Any other value, such as 1, yields a new
        // ActionRequest. Each call builds a fresh object.
        switch (type) {
            case 0: return new DefaultAdsProvider();
            default: return new ActionRequest();
        }
    }

    public static TaboolaAdProvider createAdsManager(Owner factory, Context appContext, ActionsCallback callback, TaboolaSdkConfiguration configuration) {
        // null check on the module instance
        factory.getClass();
        // The owner is only checked and is not passed on to the provider.
        return new TaboolaAdProvider(appContext, callback, configuration);
    }
}
