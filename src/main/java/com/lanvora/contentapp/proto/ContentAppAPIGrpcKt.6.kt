package com.lanvora.contentapp.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServiceDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * Nothing is stored here: every property getter asks ContentAppAPIGrpc on each access. The stub
 * methods below also go to ContentAppAPIGrpc directly rather than through these properties.
 */
public object ContentAppAPIGrpcKt {
  /**
   * Lets Java callers reach the descriptor as a static getter on this object without going through
   * INSTANCE.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = ContentAppAPIGrpc.getServiceDescriptor()

  public val getNotificationMethod:
      MethodDescriptor<GetNotificationRequest, GetNotificationResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetNotificationMethod()

  public val getOnboardingConfigurationMethod:
      MethodDescriptor<GetOnboardingConfigurationRequest,
      GetOnboardingConfigurationResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetOnboardingConfigurationMethod()

  public val getPrivacyConfigurationMethod:
      MethodDescriptor<GetPrivacyConfigurationRequest,
      GetPrivacyConfigurationResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetPrivacyConfigurationMethod()

  /**
   * Unlike its neighbours, the type fits on one line, so the declaration is not wrapped.
   */
  public val getPublishersMethod: MethodDescriptor<GetPublishersRequest, GetPublishersResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetPublishersMethod()

  public val getPublishersPreferencesMethod:
      MethodDescriptor<GetPublishersPreferencesRequest, GetPublishersPreferencesResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetPublishersPreferencesMethod()

  /**
   * The stub's call for this method is marked deprecated, but this descriptor carries no such
   * mark.
   */
  public val getReadFilterConfigurationMethod:
      MethodDescriptor<GetReadFilterConfigurationRequest,
      GetReadFilterConfigurationResponse>
    @JvmStatic
    get() = ContentAppAPIGrpc.getGetReadFilterConfigurationMethod()

  /**
   * A stub for issuing RPCs to the ContentAppAPI service as suspending coroutines.
   */
  public class ContentAppAPICoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever a derived stub is made, for example with a new
    // deadline or interceptors, so it must return a new instance of this class carrying exactly
    // the channel and options it is given, or those settings would be lost.
    public override fun build(channel: Channel, callOptions: CallOptions):
        ContentAppAPICoroutineStub = ContentAppAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getNotification(request: GetNotificationRequest, headers: Metadata):
        GetNotificationResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetNotificationMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest,
        headers: Metadata): GetOnboardingConfigurationResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest,
        headers: Metadata): GetPrivacyConfigurationResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getPublishers(request: GetPublishersRequest, headers: Metadata):
        GetPublishersResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetPublishersMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getPublishersPreferences(request: GetPublishersPreferencesRequest,
        headers: Metadata): GetPublishersPreferencesResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetPublishersPreferencesMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    @Deprecated("This RPC is deprecated.")
    public suspend fun getReadFilterConfiguration(request: GetReadFilterConfigurationRequest,
        headers: Metadata): GetReadFilterConfigurationResponse = unaryRpc(
      channel,
      ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(),
      request,
      callOptions,
      headers
    )
  }

}
