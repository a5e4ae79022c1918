/*
 * Yields one of two values on demand through Kotlin's no-argument function type, choosing the
 * branch by the integer fixed at construction.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ImageResourcesKt;

public final class EncryptionKeySupplier implements Function0 {
    // Selects which value this supplier yields.
    public final int classId;

    public EncryptionKeySupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 builds a new string from a fixed three-byte array on every call, so
                // callers get equal but distinct instances; any other id takes the default.
                return StringsKt.decodeToString(new byte[]{65, 69, 83});
            default:
                return ImageResourcesKt.f();
        }
    }
}
