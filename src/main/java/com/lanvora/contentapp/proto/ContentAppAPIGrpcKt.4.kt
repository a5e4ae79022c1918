package com.lanvora.contentapp.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * Holds the coroutine client for the ContentAppAPI service. Each method sends exactly one request
 * and suspends until the single response arrives. Method descriptors come from ContentAppAPIGrpc,
 * so both must be built from the same service definition. Every call uses this stub's callOptions,
 * and headers default to a new empty Metadata on each call. A non-OK status is thrown from the
 * suspending call instead of being returned, and cancelling the calling coroutine cancels the RPC.
 */
public object ContentAppAPIGrpcKt {

  /**
   * A stub for issuing RPCs to a(n) com.lanvora.contentapp.proto.ContentAppAPI service as suspending
   * coroutines.
   */
  public class ContentAppAPICoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a copy is made with changed options, such as a
     * deadline or credentials. It must return this same subclass, or chained copies would lose the
     * RPC methods below. Copies share the given channel, and this stub is never mutated.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ContentAppAPICoroutineStub =
        ContentAppAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun authenticate(
      request: AuthenticateRequest,
      headers: Metadata = Metadata(),
    ): AuthenticateResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getAuthenticateMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun deleteUserData(
      request: DeleteUserDataRequest,
      headers: Metadata = Metadata(),
    ): DeleteUserDataResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getDeleteUserDataMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun fetchAd(
      request: FetchAdRequest,
      headers: Metadata = Metadata(),
    ): FetchAdResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getFetchAdMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getAccountConfiguration(
      request: GetAccountConfigurationRequest,
      headers: Metadata = Metadata(),
    ): GetAccountConfigurationResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getGetAccountConfigurationMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getApplicationConfiguration(
      request: GetApplicationConfigurationRequest,
      headers: Metadata = Metadata(),
    ): GetApplicationConfigurationResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getGetApplicationConfigurationMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getBriefingConfiguration(
      request: GetBriefingConfigurationRequest,
      headers: Metadata = Metadata(),
    ): GetBriefingConfigurationResponse = unaryRpc(
      channel = channel,
      method = ContentAppAPIGrpc.getGetBriefingConfigurationMethod(),
      callOptions = callOptions,
      request = request,
      headers = headers
    )
  }
}
