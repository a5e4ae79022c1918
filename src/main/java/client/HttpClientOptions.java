/*
 * Mutable user-agent option with a default; the int constructor ignores its argument.
 */
package client;

import org.jetbrains.annotations.NotNull;

public final class HttpClientOptions {
  @NotNull
  public String userAgent = "Ktor http-client";

  public HttpClientOptions() {
    this(0);
  }

  public HttpClientOptions(int i) {
  }

}
