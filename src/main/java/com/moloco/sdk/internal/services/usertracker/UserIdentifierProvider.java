/*
 * Declares a suspending lookup that returns an identifier or the suspension marker.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserIdentifierProvider {
    @Nullable
    Object getIdentifier(@NotNull ContinuationImpl continuation);
}
