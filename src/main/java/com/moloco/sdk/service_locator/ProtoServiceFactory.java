/*
 * Builds the ProtoSerializer that AppServices.protoService caches and AnalyticsServices reads as a
 * ProtoReader.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.proto.ProtoSerializer;

import kotlin.jvm.functions.Function0;

public final class ProtoServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ProtoSerializer();
    }
}
