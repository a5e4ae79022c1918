package com.lanvora.contentapp.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls

/**
 * Holds the suspending client stub and the server base class for ContentAppAPI. Both sides take
 * their method descriptors from ContentAppAPIGrpc. The full method names and message marshallers
 * they use are therefore the same objects and cannot drift apart.
 */
object ContentAppAPIGrpcKt {
    @JvmStatic
    val serviceDescriptor: ServiceDescriptor
        get() = ContentAppAPIGrpc.getServiceDescriptor()

    /**
     * A stub for issuing RPCs to a(n) com.lanvora.contentapp.proto.ContentAppAPI service as suspending
     * coroutines.
     */
    class ContentAppAPICoroutineStub @JvmOverloads constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT
    ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {
        // The base stub calls this whenever a with... call derives a new stub, for a deadline,
        // interceptors, an executor or compression. A stub is never changed in place, and this
        // must return the same type or the fluent calls lose their static type. A deadline in
        // CallOptions is absolute. A stub made once with withDeadlineAfter(5, SECONDS) gives every
        // later call the same instant, not a fresh five seconds. Derive the stub per call when a
        // per-call timeout is wanted.
        override fun build(channel: Channel, callOptions: CallOptions): ContentAppAPICoroutineStub =
            ContentAppAPICoroutineStub(channel, callOptions)

        // Same contract as getContentFeed below. It suspends until the unary call ends, returns
        // the single response on OK, and throws StatusException on any other status. Kotlin checks
        // the non-null parameter, so a Java caller passing null gets a NullPointerException before
        // anything is sent.
        suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse {
            // The channel and callOptions are the ones fixed when this stub instance was built.
            // Per-call changes go through a derived stub, not through arguments here.
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getAuthenticateMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getContentFeed(request: GetContentFeedRequest): GetContentFeedResponse {
            // Cancelling the calling coroutine cancels the RPC. Wrapping this in withTimeout
            // therefore both ends the wait and sends a cancellation for the call.
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetContentFeedMethod(),
                request,
                callOptions
            )
        }

        // If the server does not override getMinusOneFeed, the call fails here with a
        // StatusException carrying UNIMPLEMENTED. It does not return an empty response.
        suspend fun getMinusOneFeed(request: GetMinusOneFeedRequest): GetMinusOneFeedResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetMinusOneFeedMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getContentCarousel(request: GetContentCarouselRequest): GetContentCarouselResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetContentCarouselMethod(),
                request,
                callOptions
            )
        }

        suspend fun getBriefingsFeed(request: GetBriefingsFeedRequest): GetBriefingsFeedResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetBriefingsFeedMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getBriefingsChips(request: GetBriefingsChipsRequest): GetBriefingsChipsResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetBriefingsChipsMethod(),
                request,
                callOptions
            )
        }

        suspend fun getContentModularFeed(request: GetContentModularFeedRequest): GetContentModularFeedResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetContentModularFeedMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getBriefingsModularFeed(request: GetBriefingsModularFeedRequest): GetBriefingsModularFeedResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(),
                request,
                callOptions
            )
        }

        suspend fun getNotification(request: GetNotificationRequest): GetNotificationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetNotificationMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getVideoFeed(request: GetVideoFeedRequest): GetVideoFeedResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetVideoFeedMethod(),
                request,
                callOptions
            )
        }

        suspend fun getVideoWebView(request: GetVideoWebViewRequest): GetVideoWebViewResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetVideoWebViewMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest): GetOnboardingConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(),
                request,
                callOptions
            )
        }

        suspend fun getAccountConfiguration(request: GetAccountConfigurationRequest): GetAccountConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetAccountConfigurationMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getApplicationConfiguration(request: GetApplicationConfigurationRequest): GetApplicationConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetApplicationConfigurationMethod(),
                request,
                callOptions
            )
        }

        suspend fun getEntryPointsConfiguration(request: GetEntryPointsConfigurationRequest): GetEntryPointsConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getBriefingConfiguration(request: GetBriefingConfigurationRequest): GetBriefingConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetBriefingConfigurationMethod(),
                request,
                callOptions
            )
        }

        suspend fun getInAppUpdateConfiguration(request: GetInAppUpdateConfigurationRequest): GetInAppUpdateConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getFilterConfiguration(request: GetFilterConfigurationRequest): GetFilterConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetFilterConfigurationMethod(),
                request,
                callOptions
            )
        }

        suspend fun getReadFilterConfiguration(request: GetReadFilterConfigurationRequest): GetReadFilterConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getCategories(request: GetCategoriesRequest): GetCategoriesResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetCategoriesMethod(),
                request,
                callOptions
            )
        }

        // The request replaces nothing on the client side; the stored state lives wherever the
        // server keeps it. On failure, local state and server state may differ until a later get
        // call confirms them.
        suspend fun setCategoriesPreferences(request: SetCategoriesPreferencesRequest): SetCategoriesPreferencesResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getPublishers(request: GetPublishersRequest): GetPublishersResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetPublishersMethod(),
                request,
                callOptions
            )
        }

        suspend fun getPublishersPreferences(request: GetPublishersPreferencesRequest): GetPublishersPreferencesResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetPublishersPreferencesMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun setPublishersPreferences(request: SetPublishersPreferencesRequest): SetPublishersPreferencesResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getSetPublishersPreferencesMethod(),
                request,
                callOptions
            )
        }

        // Like every method here this is unary. Its single request either reaches a handler or
        // ends with a status; there is no partial stream to resume.
        suspend fun setNotificationData(request: SetNotificationDataRequest): SetNotificationDataResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getSetNotificationDataMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun setNotificationPreferences(
            request: SetNotificationPreferencesRequest,
        ): SetNotificationPreferencesResponse {
            // The trailing comma after callOptions has no effect; the call matches the other
            // unaryRpc calls in this stub.
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getSetNotificationPreferencesMethod(),
                request,
                callOptions,
            )
        }

        // A StatusException such as DEADLINE_EXCEEDED or CANCELLED reports only how the call
        // ended. It does not show whether the server already acted on the request. A retry of this
        // or of any set... call should tolerate the request being applied twice.
        suspend fun deleteUserData(request: DeleteUserDataRequest): DeleteUserDataResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getDeleteUserDataMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun fetchAd(request: FetchAdRequest): FetchAdResponse {
            // Any non-OK status surfaces as a thrown StatusException. A caller that treats a
            // missing result as a normal outcome must catch it around this call, not test the
            // response for emptiness.
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getFetchAdMethod(),
                request,
                callOptions
            )
        }

        // The whole response is held in memory once the call completes, since unaryRpc returns a
        // single message rather than a flow.
        suspend fun getContentByID(request: GetContentByIDRequest): GetContentByIDResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetContentByIDMethod(),
                request,
                callOptions
            )
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @return The single response from the server.
         */
        suspend fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest): GetPrivacyConfigurationResponse {
            return ClientCalls.unaryRpc(
                channel,
                ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(),
                request,
                callOptions
            )
        }
    }

    /**
     * Skeletal implementation of the ContentAppAPI service based on Kotlin coroutines.
     */
    abstract class ContentAppAPICoroutineImplBase : AbstractCoroutineServerImpl() {
        /**
         * Every default in this class throws StatusException with UNIMPLEMENTED. ServerCalls turns
         * that into the call's final status, so the client sees UNIMPLEMENTED with this
         * description rather than UNKNOWN. Override only the RPCs this server answers; the rest
         * keep this reply and stay registered by bindService.
         */
        open suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse {
            // The description carries the full service and method name, so a client log shows
            // which RPC had no handler.
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.Authenticate is unimplemented"))
        }

        /**
         * Same UNIMPLEMENTED default as authenticate above. The client stub's getContentFeed
         * receives this status as a thrown StatusException.
         */
        open suspend fun getContentFeed(request: GetContentFeedRequest): GetContentFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetContentFeed is unimplemented"))
        }

        open suspend fun getMinusOneFeed(request: GetMinusOneFeedRequest): GetMinusOneFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetMinusOneFeed is unimplemented"))
        }

        open suspend fun getContentCarousel(request: GetContentCarouselRequest): GetContentCarouselResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetContentCarousel is unimplemented"))
        }

        open suspend fun getBriefingsFeed(request: GetBriefingsFeedRequest): GetBriefingsFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetBriefingsFeed is unimplemented"))
        }

        open suspend fun getBriefingsChips(request: GetBriefingsChipsRequest): GetBriefingsChipsResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetBriefingsChips is unimplemented"))
        }

        open suspend fun getContentModularFeed(request: GetContentModularFeedRequest): GetContentModularFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetContentModularFeed is unimplemented"))
        }

        open suspend fun getBriefingsModularFeed(request: GetBriefingsModularFeedRequest): GetBriefingsModularFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetBriefingsModularFeed is unimplemented"))
        }

        open suspend fun getNotification(request: GetNotificationRequest): GetNotificationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetNotification is unimplemented"))
        }

        open suspend fun getVideoFeed(request: GetVideoFeedRequest): GetVideoFeedResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetVideoFeed is unimplemented"))
        }

        open suspend fun getVideoWebView(request: GetVideoWebViewRequest): GetVideoWebViewResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetVideoWebView is unimplemented"))
        }

        /**
         * Parameters on their own lines change nothing about the contract. The default still
         * throws StatusException with UNIMPLEMENTED until a subclass overrides it.
         */
        open suspend fun getOnboardingConfiguration(
            request: GetOnboardingConfigurationRequest,
        ): GetOnboardingConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetOnboardingConfiguration is unimplemented"))
        }

        open suspend fun getAccountConfiguration(
            request: GetAccountConfigurationRequest,
        ): GetAccountConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetAccountConfiguration is unimplemented"))
        }

        open suspend fun getApplicationConfiguration(
            request: GetApplicationConfigurationRequest,
        ): GetApplicationConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetApplicationConfiguration is unimplemented"))
        }

        open suspend fun getEntryPointsConfiguration(
            request: GetEntryPointsConfigurationRequest,
        ): GetEntryPointsConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetEntryPointsConfiguration is unimplemented"))
        }

        open suspend fun getBriefingConfiguration(
            request: GetBriefingConfigurationRequest,
        ): GetBriefingConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetBriefingConfiguration is unimplemented"))
        }

        open suspend fun getInAppUpdateConfiguration(
            request: GetInAppUpdateConfigurationRequest,
        ): GetInAppUpdateConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetInAppUpdateConfiguration is unimplemented"))
        }

        open suspend fun getFilterConfiguration(
            request: GetFilterConfigurationRequest,
        ): GetFilterConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetFilterConfiguration is unimplemented"))
        }

        open suspend fun getReadFilterConfiguration(
            request: GetReadFilterConfigurationRequest,
        ): GetReadFilterConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetReadFilterConfiguration is unimplemented"))
        }

        open suspend fun getCategories(request: GetCategoriesRequest): GetCategoriesResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetCategories is unimplemented"))
        }

        open suspend fun setCategoriesPreferences(
            request: SetCategoriesPreferencesRequest,
        ): SetCategoriesPreferencesResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.SetCategoriesPreferences is unimplemented"))
        }

        open suspend fun getPublishers(request: GetPublishersRequest): GetPublishersResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetPublishers is unimplemented"))
        }

        open suspend fun getPublishersPreferences(
            request: GetPublishersPreferencesRequest,
        ): GetPublishersPreferencesResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetPublishersPreferences is unimplemented"))
        }

        open suspend fun setPublishersPreferences(
            request: SetPublishersPreferencesRequest,
        ): SetPublishersPreferencesResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.SetPublishersPreferences is unimplemented"))
        }

        open suspend fun setNotificationData(request: SetNotificationDataRequest): SetNotificationDataResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.SetNotificationData is unimplemented"))
        }

        open suspend fun setNotificationPreferences(
            request: SetNotificationPreferencesRequest,
        ): SetNotificationPreferencesResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.SetNotificationPreferences is unimplemented"))
        }

        open suspend fun deleteUserData(request: DeleteUserDataRequest): DeleteUserDataResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.DeleteUserData is unimplemented"))
        }

        open suspend fun fetchAd(request: FetchAdRequest): FetchAdResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.FetchAd is unimplemented"))
        }

        /**
         * A server that overrides this should throw StatusException with a fitting status, such as
         * NOT_FOUND, for a failed lookup. Any other exception thrown from a handler reaches the
         * client as UNKNOWN.
         */
        open suspend fun getContentByID(request: GetContentByIDRequest): GetContentByIDResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetContentByID is unimplemented"))
        }

        /**
         * This is the last RPC in the list. Its registration at the end of bindService is
         * immediately followed by build(), which fails if any descriptor method above lacks a
         * line.
         */
        open suspend fun getPrivacyConfiguration(
            request: GetPrivacyConfigurationRequest,
        ): GetPrivacyConfigurationResponse {
            throw StatusException(UNIMPLEMENTED.withDescription("Method com.lanvora.contentapp.proto.ContentAppAPI.GetPrivacyConfiguration is unimplemented"))
        }

        /**
         * bindService is final, so a subclass cannot drop or rename a registration. It changes
         * behaviour only by overriding the open methods above, and ::authenticate and the others
         * reach those overrides through virtual dispatch. Each handler runs in the coroutine
         * context passed to AbstractCoroutineServerImpl's constructor. build() checks this list
         * against the service descriptor and throws IllegalStateException if a descriptor method
         * has no handler or a handler has no descriptor method. addMethod rejects a duplicate
         * method name. A new RPC therefore needs both an open method and a matching line here.
         */
        final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition
            .builder(ContentAppAPIGrpc.getServiceDescriptor())
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getAuthenticateMethod(), ::authenticate))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetContentFeedMethod(), ::getContentFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetMinusOneFeedMethod(), ::getMinusOneFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetContentCarouselMethod(), ::getContentCarousel))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetBriefingsFeedMethod(), ::getBriefingsFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetBriefingsChipsMethod(), ::getBriefingsChips))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetContentModularFeedMethod(), ::getContentModularFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(), ::getBriefingsModularFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetNotificationMethod(), ::getNotification))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetVideoFeedMethod(), ::getVideoFeed))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetVideoWebViewMethod(), ::getVideoWebView))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(), ::getOnboardingConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetAccountConfigurationMethod(), ::getAccountConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetApplicationConfigurationMethod(), ::getApplicationConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(), ::getEntryPointsConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetBriefingConfigurationMethod(), ::getBriefingConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(), ::getInAppUpdateConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetFilterConfigurationMethod(), ::getFilterConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(), ::getReadFilterConfiguration))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetCategoriesMethod(), ::getCategories))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(), ::setCategoriesPreferences))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetPublishersMethod(), ::getPublishers))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetPublishersPreferencesMethod(), ::getPublishersPreferences))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getSetPublishersPreferencesMethod(), ::setPublishersPreferences))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getSetNotificationDataMethod(), ::setNotificationData))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getSetNotificationPreferencesMethod(), ::setNotificationPreferences))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getDeleteUserDataMethod(), ::deleteUserData))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getFetchAdMethod(), ::fetchAd))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetContentByIDMethod(), ::getContentByID))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(), ::getPrivacyConfiguration)).build()
    }
}
