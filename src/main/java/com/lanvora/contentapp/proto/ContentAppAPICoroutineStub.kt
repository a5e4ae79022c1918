/*
 * Exposes six unary calls of the content API as Kotlin suspending functions for coroutine callers.
 * Each function hands the stub's channel, the matching method descriptor from ContentAppAPIGrpc,
 * the request and the stub's call options to ClientCalls.unaryRpc. It then suspends until the
 * single response arrives, and a non-OK status comes back as a thrown exception rather than a
 * returned value. The Metadata argument named responseCallback is passed in the headers position,
 * so it is sent along with the request and is not filled in from the response. Stubs carry nothing
 * beyond their channel and call options.
 */
package com.lanvora.contentapp.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * Holds no state of its own and only groups the coroutine stub class under one name.
 */
object ContentAppAPIGrpcKt {

  // Coroutine stub for the content API: each suspending call runs one unary request
  // on the stub's channel with its call options and the given headers.
  class ContentAppAPICoroutineStub(
      channel: Channel,
      callOptions: CallOptions
  ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {

    /**
     * The base stub calls this whenever a with-style modifier such as withDeadline or
     * withInterceptors runs, so each changed copy is still this subclass and keeps all six
     * suspending calls; both arguments must pass through unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ContentAppAPICoroutineStub =
        ContentAppAPICoroutineStub(channel, callOptions)

    /**
     * Fetch content feed items.
     */
    suspend fun getContentFeed(
        request: GetContentFeedRequest,
        responseCallback: Metadata
    ): GetContentFeedResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetContentFeedMethod(),
        request,
        callOptions,
        responseCallback
    )

    /**
     * Fetch Modular feed content.
     */
    suspend fun getContentModularFeed(
        request: GetContentModularFeedRequest,
        responseCallback: Metadata
    ): GetContentModularFeedResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetContentModularFeedMethod(),
        request,
        callOptions,
        responseCallback
    )

    /**
     * Fetch entry points configuration.
     */
    suspend fun getEntryPointsConfiguration(
        request: GetEntryPointsConfigurationRequest,
        responseCallback: Metadata
    ): GetEntryPointsConfigurationResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(),
        request,
        callOptions,
        responseCallback
    )

    /**
     * Fetch filter configuration.
     */
    suspend fun getFilterConfiguration(
        request: GetFilterConfigurationRequest,
        responseCallback: Metadata
    ): GetFilterConfigurationResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetFilterConfigurationMethod(),
        request,
        callOptions,
        responseCallback
    )

    /**
     * Fetch in-app update configuration.
     */
    suspend fun getInAppUpdateConfiguration(
        request: GetInAppUpdateConfigurationRequest,
        responseCallback: Metadata
    ): GetInAppUpdateConfigurationResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(),
        request,
        callOptions,
        responseCallback
    )

    /**
     * Fetch minus-one feed content.
     */
    suspend fun getMinusOneFeed(
        request: GetMinusOneFeedRequest,
        responseCallback: Metadata
    ): GetMinusOneFeedResponse = ClientCalls.unaryRpc(
        channel,
        ContentAppAPIGrpc.getGetMinusOneFeedMethod(),
        request,
        callOptions,
        responseCallback
    )
  }
}
