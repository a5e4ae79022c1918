/*
 * Immutable pairing of a request builder with an int retry count, both fixed at construction.
 */
package client;

import io.ktor.client.request.HttpRequestBuilder;

import org.jetbrains.annotations.NotNull;

public final class SendAttempt {

  @NotNull
  public final HttpRequestBuilder request;
  public final int retryCount;

  public SendAttempt(@NotNull HttpRequestBuilder request, int retryCount) {
    this.request = request;
    this.retryCount = retryCount;
  }

}
