/*
 * Builds a StorageService from the Android context given by AndroidContextProvider; ServiceLocator
 * caches it in protoServices and reads it back as Preferences.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.StorageService;

import kotlin.jvm.functions.Function0;

public final class AndroidContextServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new StorageService(AndroidContextProvider.provide(null));
    }
}
