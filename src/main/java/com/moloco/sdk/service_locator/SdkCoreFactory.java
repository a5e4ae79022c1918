/*
 * Builds the SdkInfo instance that AppServices.sdkCoreService caches on first read.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInfo;

import kotlin.jvm.functions.Function0;

public final class SdkCoreFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SdkInfo();
    }
}
