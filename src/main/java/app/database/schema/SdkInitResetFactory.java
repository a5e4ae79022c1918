/*
 * Kind 0 builds a config repository over the Room database; any other kind stores false under the
 * SDK initialisation preference key in the ad initializer's preference store and returns Unit.
 */
package app.database.schema;

import ad.components.AdInitializerDependencies;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import core.contract.TaboolaConfigRepository;

import prefs.PreferenceStore;

public final class SdkInitResetFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public SdkInitResetFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return new TaboolaConfigRepository((ContentAppDatabase_Impl) target);
            }
            default: {
                PreferenceStore sharedPrefManager = ((AdInitializerDependencies) target).prefs;
                // SdkInitFactory writes null under this same key through putValue; this branch
                // stores an explicit boolean false instead.
                sharedPrefManager.putBoolean("google_sdk_initialisation", false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
