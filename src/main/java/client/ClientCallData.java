/*
 * Snapshot of an HttpRequestBuilder exposed as CallData. The constructor takes the request data
 * and attributes, builds the URL once, and wraps the request's header values in a new
 * HeadersBuilder that is returned as the response headers. No coroutine context is held, so asking
 * for one always throws.
 */
package client;

import request.CallData;
import request.HttpRequestBuilder;

import http.Headers;
import http.HeadersBuilder;
import http.RequestData;
import http.Url;

import attributes.Attributes;
import attributes.AttributesImpl;

import coroutines.CoroutineBuilders;

import org.jetbrains.annotations.NotNull;

public final class ClientCallData implements CallData {
  public final RequestData requestData;
  public final Url url;
  public final AttributesImpl attributes;
  public final HeadersBuilder responseHeaders;

  public ClientCallData(@NotNull HttpRequestBuilder request) {
    this.requestData = request.requestData;
    this.url = request.url.build();
    this.attributes = request.attributes;
    // Response headers start out as the request's header values.
    this.responseHeaders = new HeadersBuilder(request.headers.values);
  }

  @Override
  @NotNull
  public final RequestData getRequestData() {
    return this.requestData;
  }

  @Override
  @NotNull
  public final Url getUrl() {
    return this.url;
  }

  @Override
  @NotNull
  public final CoroutineBuilders getCoroutineContext() {
    // No context field exists to return, so every caller gets an IllegalStateException here.
    throw new IllegalStateException("Call is not initialized");
  }

  @Override
  @NotNull
  public final Attributes getAttributes() {
    return this.attributes;
  }

  @Override
  @NotNull
  public final Headers getResponseHeaders() {
    return this.responseHeaders;
  }
}
