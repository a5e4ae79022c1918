/*
 * Singleton engine capability key for timeout configuration. Equality is by type, so every
 * instance equals INSTANCE, and the hash and name are constants.
 */
package client;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.plugins.HttpTimeoutConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpTimeoutCapability implements HttpClientEngineCapability<HttpTimeoutConfig> {
  @NotNull
  public static final HttpTimeoutCapability INSTANCE = new HttpTimeoutCapability();

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else {
      return other instanceof HttpTimeoutCapability;
    }
  }

  @Override
  public final int hashCode() {
    // A constant hash keeps every equal instance in one hash bucket, as equals requires.
    return 2058496954;
  }

  @Override
  @NotNull
  public final String toString() {
    return "HttpTimeoutCapability";
  }
}
