/*
 * send takes a request builder and the caller's continuation and returns a nullable result, in the
 * shape of a compiled suspend call.
 */
package client;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestSender {
  @Nullable
  Object send(@NotNull HttpRequestBuilder request, @NotNull ContinuationImpl continuation);
}
