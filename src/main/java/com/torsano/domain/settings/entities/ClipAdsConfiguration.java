/*
 * Abstract serializable base for clip ad settings with a static companion and a lazily created
 * serializer.
 */
package com.torsano.domain.settings.entities;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class ClipAdsConfiguration {

    @NotNull
    public static final ClipAdsConfiguration$Companion Companion = new ClipAdsConfiguration$Companion();

    /**
     * PUBLICATION mode lets concurrent first calls each run the provider, but only one result is
     * kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ClipAdsSerializerProvider.INSTANCE);

    public ClipAdsConfiguration() {
    }

    // Used by the generated serializer.
    public ClipAdsConfiguration(int i) {
    }
}
