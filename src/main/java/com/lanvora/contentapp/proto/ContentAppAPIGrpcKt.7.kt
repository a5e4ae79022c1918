package com.lanvora.contentapp.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * This keeps warnings quiet for members that have no callers in this module.
 */
@Suppress("unused")
object ContentAppAPIGrpcKt {
  class ContentAppAPICoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel,callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a stub with changed options is derived, such as
     * through withDeadline or withInterceptors. It returns a fresh stub, so the original keeps its
     * own callOptions.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        ContentAppAPICoroutineStub = ContentAppAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun getVideoFeed(request: GetVideoFeedRequest, headers: Metadata): GetVideoFeedResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetVideoFeedMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun getVideoWebView(request: GetVideoWebViewRequest, headers: Metadata): GetVideoWebViewResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetVideoWebViewMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun setCategoriesPreferences(request: SetCategoriesPreferencesRequest, headers: Metadata):
        SetCategoriesPreferencesResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun setNotificationData(request: SetNotificationDataRequest, headers: Metadata):
        SetNotificationDataResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getSetNotificationDataMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun setNotificationPreferences(request: SetNotificationPreferencesRequest, headers: Metadata):
        SetNotificationPreferencesResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getSetNotificationPreferencesMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request for this RPC.
     *
     * @return The single response from the server.
     */
    suspend fun setPublishersPreferences(request: SetPublishersPreferencesRequest, headers: Metadata):
        SetPublishersPreferencesResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getSetPublishersPreferencesMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Each property forwards to the ContentAppAPIGrpc getter that the stub methods above also call.
   * Code reading the descriptor here and the RPC calls therefore refer to the same method.
   */
  val getVideoFeedMethod: MethodDescriptor<GetVideoFeedRequest,
      GetVideoFeedResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetVideoFeedMethod()

  val getVideoWebViewMethod: MethodDescriptor<GetVideoWebViewRequest,
      GetVideoWebViewResponse>
    /**
     * This is static for Java callers, as with getVideoFeedMethod.
     */
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetVideoWebViewMethod()

  val setCategoriesPreferencesMethod:
      MethodDescriptor<SetCategoriesPreferencesRequest, SetCategoriesPreferencesResponse>
    /**
     * This is static for Java callers, as with getVideoFeedMethod.
     */
    @JvmStatic
    get() = ContentAppAPIGrpc.getSetCategoriesPreferencesMethod()

  val setNotificationDataMethod: MethodDescriptor<SetNotificationDataRequest,
      SetNotificationDataResponse>
    /**
     * This is static for Java callers, as with getVideoFeedMethod.
     */
    @JvmStatic
    get() = ContentAppAPIGrpc.getSetNotificationDataMethod()

  val setNotificationPreferencesMethod:
      MethodDescriptor<SetNotificationPreferencesRequest, SetNotificationPreferencesResponse>
    /**
     * This is static for Java callers, as with getVideoFeedMethod.
     */
    @JvmStatic
    get() = ContentAppAPIGrpc.getSetNotificationPreferencesMethod()

  val setPublishersPreferencesMethod:
      MethodDescriptor<SetPublishersPreferencesRequest, SetPublishersPreferencesResponse>
    /**
     * This is static for Java callers, as with getVideoFeedMethod.
     */
    @JvmStatic
    get() = ContentAppAPIGrpc.getSetPublishersPreferencesMethod()
}
