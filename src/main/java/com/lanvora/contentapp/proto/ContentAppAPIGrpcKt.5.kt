package com.lanvora.contentapp.proto

import Iw.d_2
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

public object ContentAppAPIGrpcKt {
  /**
   * Every method shares this channel and these call options. A deadline or other per-call setting
   * must be applied before calling, through a derived stub.
   */
  public class ContentAppAPICoroutineStub(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this from its with... methods, such as withDeadline, to return a
     * new stub with changed call options. The existing stub is left unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ContentAppAPICoroutineStub =
        ContentAppAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    public suspend fun getBriefingsChips(request: GetBriefingsChipsRequest, headers: Metadata):
        GetBriefingsChipsResponse {
      // headers has no default, so callers pass an empty Metadata when they have nothing to add.
      val method = ContentAppAPIGrpc.getGetBriefingsChipsMethod()
      // A non-OK status is thrown as a StatusException rather than returned. Cancelling the
      // calling coroutine cancels the RPC. The other methods behave the same way.
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    public suspend fun getBriefingsFeed(request: GetBriefingsFeedRequest, headers: Metadata):
        GetBriefingsFeedResponse {
      val method = ContentAppAPIGrpc.getGetBriefingsFeedMethod()
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    public suspend
        fun getBriefingsModularFeed(request: GetBriefingsModularFeedRequest, headers: Metadata):
        GetBriefingsModularFeedResponse {
      val method = ContentAppAPIGrpc.getGetBriefingsModularFeedMethod()
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    public suspend fun getCategories(request: GetCategoriesRequest, headers: Metadata):
        GetCategoriesResponse {
      val method = ContentAppAPIGrpc.getGetCategoriesMethod()
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    public suspend fun getContentByID(request: GetContentByIDRequest, headers: Metadata):
        GetContentByIDResponse {
      val method = ContentAppAPIGrpc.getGetContentByIDMethod()
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     */
    @d_2
    public suspend fun getContentCarousel(request: GetContentCarouselRequest, headers: Metadata):
        GetContentCarouselResponse {
      val method = ContentAppAPIGrpc.getGetContentCarouselMethod()
      return unaryRpc(
        channel = channel,
        method = method,
        request = request,
        callOptions = callOptions,
        headers = headers
      )
    }
  }
}
