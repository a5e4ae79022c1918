/*
 * Kind 0 builds a video config DAO over the Room database; any other kind writes null under the
 * SDK initialisation preference key in the ad initializer's preference store and returns Unit.
 */
package app.database.schema;

import app.datastore2.VideoConfigDaoImpl;

import ad.components.AdInitializerDependencies;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import prefs.PreferenceStore;

public final class SdkInitFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public SdkInitFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return new VideoConfigDaoImpl((ContentAppDatabase_Impl) target);
            }
            default: {
                PreferenceStore sharedPrefManager = ((AdInitializerDependencies) target).prefs;
                PreferenceStore defaultInstance = PreferenceStore.DEFAULT;
                // A null value is written here, while SdkInitResetFactory stores false under the
                // same key; what null means to readers depends on PreferenceStore.putValue.
                sharedPrefManager.putValue("google_sdk_initialisation", null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
