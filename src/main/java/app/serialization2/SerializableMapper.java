/*
 * Declares one method that maps a coroutine continuation to a Serializable result, which may be
 * null.
 */
package app.serialization2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SerializableMapper {
    @Nullable
    Serializable map(@NotNull ContinuationImpl continuation);
}
