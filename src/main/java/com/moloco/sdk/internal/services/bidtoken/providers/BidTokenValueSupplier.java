/*
 * Yields one of two values on demand through Kotlin's no-argument function type, choosing the
 * branch by the integer fixed at construction.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.ilrd.IlrdTracker;
import com.moloco.sdk.service_locator.CoreRegistry;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ImageResourcesKt;

public final class BidTokenValueSupplier implements Function0 {
    // Selects which value this supplier yields.
    public final int classId;

    public BidTokenValueSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 looks up the tracker in the registry at every invoke and returns its data
                // field; any other id takes the default branch.
                return ((IlrdTracker) CoreRegistry.ilrdTracker.getValue()).data;
            default:
                return ImageResourcesKt.d();
        }
    }
}
