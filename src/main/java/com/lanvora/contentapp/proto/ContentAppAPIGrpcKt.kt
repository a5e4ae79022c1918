package com.lanvora.contentapp.proto

import io.grpc.MethodDescriptor
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.ServerServiceDefinition
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.Metadata
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.CallOptions.DEFAULT

/**
 * Holds the suspending client stub and the server base class for ContentAppAPI. Both sides take
 * their method descriptors from ContentAppAPIGrpc. The full method names and message marshallers
 * they use are therefore the same objects and cannot drift apart.
 * Holds the coroutine client for the ContentAppAPI service. Each method sends exactly one request
 * and suspends until the single response arrives. Method descriptors come from ContentAppAPIGrpc,
 * so both must be built from the same service definition. Every call uses this stub's callOptions,
 * and headers default to a new empty Metadata on each call. A non-OK status is thrown from the
 * suspending call instead of being returned, and cancelling the calling coroutine cancels the RPC.
 * Nothing is stored here: every property getter asks ContentAppAPIGrpc on each access. The stub
 * methods below also go to ContentAppAPIGrpc directly rather than through these properties.
 */
object ContentAppAPIGrpcKt {
  /**
   * This must stay equal to the service name in ContentAppAPIGrpc's descriptors and to the prefix
   * in the UNIMPLEMENTED message below. Clients and server route calls by this exact string.
   */
  const val SERVICE_NAME = "contentappapi.ContentAppAPI"

  /**
   * Lets Java callers reach the descriptor as a static getter on this object without going through
   * INSTANCE.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor get() = ContentAppAPIGrpc.getServiceDescriptor()

  /**
   * Every descriptor getter here forwards to the matching ContentAppAPIGrpc getter on each access,
   * with no state of its own. The type arguments must match that getter's request and response
   * types, or the assignment fails to compile.
   */
  val authenticateMethod: MethodDescriptor<AuthenticateRequest,
      AuthenticateResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getAuthenticateMethod()

  val getCategoriesMethod: MethodDescriptor<GetCategoriesRequest,
      GetCategoriesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetCategoriesMethod()

  val getPublishersMethod: MethodDescriptor<GetPublishersRequest,
      GetPublishersResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetPublishersMethod()

  val getPublishersPreferencesMethod: MethodDescriptor<GetPublishersPreferencesRequest,
      GetPublishersPreferencesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetPublishersPreferencesMethod()

  /**
   * This is static for Java callers, as with getVideoFeedMethod.
   */
  val setPublishersPreferencesMethod: MethodDescriptor<SetPublishersPreferencesRequest,
      SetPublishersPreferencesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetPublishersPreferencesMethod()

  /**
   * This is static for Java callers, as with getVideoFeedMethod.
   */
  val setCategoriesPreferencesMethod: MethodDescriptor<SetCategoriesPreferencesRequest,
      SetCategoriesPreferencesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetCategoriesPreferencesMethod()

  val getContentFeedMethod: MethodDescriptor<GetContentFeedRequest,
      GetContentFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetContentFeedMethod()

  val getContentModularFeedMethod: MethodDescriptor<GetContentModularFeedRequest,
      GetContentModularFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetContentModularFeedMethod()

  val getBriefingsFeedMethod: MethodDescriptor<GetBriefingsFeedRequest,
      GetBriefingsFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetBriefingsFeedMethod()

  val getBriefingsModularFeedMethod: MethodDescriptor<GetBriefingsModularFeedRequest,
      GetBriefingsModularFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetBriefingsModularFeedMethod()

  val getBriefingsChipsMethod: MethodDescriptor<GetBriefingsChipsRequest,
      GetBriefingsChipsResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetBriefingsChipsMethod()

  val getBriefingConfigurationMethod: MethodDescriptor<GetBriefingConfigurationRequest,
      GetBriefingConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetBriefingConfigurationMethod()

  /**
   * Each property forwards to the ContentAppAPIGrpc getter that the stub methods above also call.
   * Code reading the descriptor here and the RPC calls therefore refer to the same method.
   */
  val getVideoFeedMethod: MethodDescriptor<GetVideoFeedRequest,
      GetVideoFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetVideoFeedMethod()

  val getOnboardingConfigurationMethod: MethodDescriptor<GetOnboardingConfigurationRequest,
      GetOnboardingConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetOnboardingConfigurationMethod()

  val getNotificationMethod: MethodDescriptor<GetNotificationRequest,
      GetNotificationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetNotificationMethod()

  /**
   * This is static for Java callers, as with getVideoFeedMethod.
   */
  val setNotificationDataMethod: MethodDescriptor<SetNotificationDataRequest,
      SetNotificationDataResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetNotificationDataMethod()

  /**
   * This is static for Java callers, as with getVideoFeedMethod.
   */
  val setNotificationPreferencesMethod: MethodDescriptor<SetNotificationPreferencesRequest,
      SetNotificationPreferencesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetNotificationPreferencesMethod()

  val getMinusOneFeedMethod: MethodDescriptor<GetMinusOneFeedRequest,
      GetMinusOneFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetMinusOneFeedMethod()

  val getEntryPointsConfigurationMethod: MethodDescriptor<GetEntryPointsConfigurationRequest,
      GetEntryPointsConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod()

  val getPrivacyConfigurationMethod: MethodDescriptor<GetPrivacyConfigurationRequest,
      GetPrivacyConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetPrivacyConfigurationMethod()

  val getInAppUpdateConfigurationMethod: MethodDescriptor<GetInAppUpdateConfigurationRequest,
      GetInAppUpdateConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod()

  val deleteUserDataMethod: MethodDescriptor<DeleteUserDataRequest,
      DeleteUserDataResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getDeleteUserDataMethod()

  /**
   * The request and response types are FetchAdRequest and FetchAdResponse, with nothing extra
   * wrapped around them.
   */
  val fetchAdMethod: MethodDescriptor<FetchAdRequest, FetchAdResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getFetchAdMethod()

  val getApplicationConfigurationMethod: MethodDescriptor<GetApplicationConfigurationRequest,
      GetApplicationConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetApplicationConfigurationMethod()

  val getContentCarouselMethod: MethodDescriptor<GetContentCarouselRequest,
      GetContentCarouselResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetContentCarouselMethod()

  val getFilterConfigurationMethod: MethodDescriptor<GetFilterConfigurationRequest,
      GetFilterConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetFilterConfigurationMethod()

  val getAccountConfigurationMethod: MethodDescriptor<GetAccountConfigurationRequest,
      GetAccountConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetAccountConfigurationMethod()

  val getContentByIDMethod: MethodDescriptor<GetContentByIDRequest, GetContentByIDResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetContentByIDMethod()

  /**
   * The stub's call for this method is marked deprecated, but this descriptor carries no such
   * mark.
   */
  val getReadFilterConfigurationMethod: MethodDescriptor<GetReadFilterConfigurationRequest,
      GetReadFilterConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetReadFilterConfigurationMethod()

  /**
   * This is static for Java callers, as with getVideoFeedMethod.
   */
  val getVideoWebViewMethod: MethodDescriptor<GetVideoWebViewRequest, GetVideoWebViewResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetVideoWebViewMethod()

  /**
   * Skeletal implementation of the ContentAppAPI service based on Kotlin coroutines.
   * Base class for a coroutine server of contentappapi.ContentAppAPI. Every handler here throws
   * StatusException with UNIMPLEMENTED until a subclass overrides it, so a method left alone
   * reaches the client as status UNIMPLEMENTED. The coroutineContext is handed to
   * AbstractCoroutineServerImpl; the default EmptyCoroutineContext adds no dispatcher or other
   * element to the context handlers run in.
   */
  abstract class ContentAppAPICoroutineImplBase @JvmOverloads constructor(coroutineContext:
      CoroutineContext = EmptyCoroutineContext) : AbstractCoroutineServerImpl(coroutineContext) {
    // Fallback for any subclass that does not override authenticate: callers get an UNIMPLEMENTED
    // status whose description names the full method path, and no trailing metadata since the
    // trailers argument is null. Overriding this is the only way to serve a real response.
    /**
     * Every default in this class throws StatusException with UNIMPLEMENTED. ServerCalls turns
     * that into the call's final status, so the client sees UNIMPLEMENTED with this
     * description rather than UNKNOWN. Override only the RPCs this server answers; the rest
     * keep this reply and stay registered by bindService.
     * The description carries the full service and method name, so a client log shows
     * which RPC had no handler.
     */
    open suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.Authenticate is unimplemented"), null)

        /**
         * Returns the response to RPC DeleteUserData.
         */
        public open suspend fun deleteUserData(request: DeleteUserDataRequest): DeleteUserDataResponse = throw
                /**
                 * The request is never read here. The description string is the message the client
                 * receives alongside UNIMPLEMENTED, so keep it naming the same RPC as the method
                 * it sits in.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.DeleteUserData is unimplemented"))
        /**
         * Returns the response to RPC FetchAd.
         */
        public open suspend fun fetchAd(request: FetchAdRequest): FetchAdResponse = throw
                /**
                 * Each default builds a new StatusException on every call, so concurrent calls
                 * never share one exception instance.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.FetchAd is unimplemented"))
        /**
         * Returns the response to RPC GetAccountConfiguration.
         */
        public open suspend fun
                /**
                 * An override must keep suspend and these exact request and response types. A
                 * different parameter type makes a new overload instead of an override, and this
                 * throwing default keeps answering calls.
                 */
                getAccountConfiguration(request: GetAccountConfigurationRequest): GetAccountConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetAccountConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetApplicationConfiguration.
         */
        public open suspend fun
                getApplicationConfiguration(request: GetApplicationConfigurationRequest): GetApplicationConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetApplicationConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetBriefingConfiguration.
         */
        public open suspend fun
                getBriefingConfiguration(request: GetBriefingConfigurationRequest): GetBriefingConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetBriefingConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetBriefingsChips.
         */
        public open suspend fun
                getBriefingsChips(request: GetBriefingsChipsRequest): GetBriefingsChipsResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetBriefingsChips is unimplemented"))
        /**
         * Returns the response to RPC GetBriefingsFeed.
         */
        public open suspend fun getBriefingsFeed(request: GetBriefingsFeedRequest): GetBriefingsFeedResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetBriefingsFeed is unimplemented"))
        /**
         * Returns the response to RPC GetBriefingsModularFeed.
         */
        public open suspend fun
                /**
                 * GetBriefingsModularFeed is a separate RPC from GetBriefingsFeed, with its own
                 * request and response types. Overriding one leaves the other throwing
                 * UNIMPLEMENTED.
                 */
                getBriefingsModularFeed(request: GetBriefingsModularFeedRequest): GetBriefingsModularFeedResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetBriefingsModularFeed is unimplemented"))
        /**
         * Returns the response to RPC GetCategories.
         */
        public open suspend fun getCategories(request: GetCategoriesRequest): GetCategoriesResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetCategories is unimplemented"))
        /**
         * Returns the response to RPC GetContentByID.
         *
         * A server that overrides this should throw StatusException with a fitting status, such as
         * NOT_FOUND, for a failed lookup. Any other exception thrown from a handler reaches the
         * client as UNKNOWN.
         */
        public open suspend fun getContentByID(request: GetContentByIDRequest): GetContentByIDResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentByID is unimplemented"))
        /**
         * Returns the response to RPC GetContentCarousel.
         */
        @Deprecated("The underlying service method is marked deprecated.")
        public open suspend fun
                getContentCarousel(request: GetContentCarouselRequest): GetContentCarouselResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentCarousel is unimplemented"))
        /**
         * Returns the response to RPC GetContentFeed.
         *
         * Same UNIMPLEMENTED default as authenticate above. The client stub's getContentFeed
         * receives this status as a thrown StatusException.
         */
        public open suspend fun getContentFeed(request: GetContentFeedRequest): GetContentFeedResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentFeed is unimplemented"))
        /**
         * Returns the response to RPC GetContentModularFeed.
         */
        public open suspend fun
                /**
                 * GetContentModularFeed is separate from GetContentFeed in the same way; each
                 * needs its own override.
                 */
                getContentModularFeed(request: GetContentModularFeedRequest): GetContentModularFeedResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentModularFeed is unimplemented"))
        /**
         * Returns the response to RPC GetEntryPointsConfiguration.
         */
        public open suspend fun
                getEntryPointsConfiguration(request: GetEntryPointsConfigurationRequest): GetEntryPointsConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetEntryPointsConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetFilterConfiguration.
         */
        public open suspend fun
                getFilterConfiguration(request: GetFilterConfigurationRequest): GetFilterConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetFilterConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetInAppUpdateConfiguration.
         */
        public open suspend fun
                getInAppUpdateConfiguration(request: GetInAppUpdateConfigurationRequest): GetInAppUpdateConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetInAppUpdateConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetMinusOneFeed.
         */
        public open suspend fun getMinusOneFeed(request: GetMinusOneFeedRequest): GetMinusOneFeedResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetMinusOneFeed is unimplemented"))
        /**
         * Returns the response to RPC GetNotification.
         */
        public open suspend fun getNotification(request: GetNotificationRequest): GetNotificationResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetNotification is unimplemented"))
        /**
         * Returns the response to RPC GetOnboardingConfiguration.
         */
        public open suspend fun
                getOnboardingConfiguration(request: GetOnboardingConfigurationRequest): GetOnboardingConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetOnboardingConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetPrivacyConfiguration.
         */
        public open suspend fun
                getPrivacyConfiguration(request: GetPrivacyConfigurationRequest): GetPrivacyConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetPrivacyConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetPublishers.
         */
        public open suspend fun getPublishers(request: GetPublishersRequest): GetPublishersResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetPublishers is unimplemented"))
        /**
         * Returns the response to RPC GetPublishersPreferences.
         */
        public open suspend fun
                getPublishersPreferences(request: GetPublishersPreferencesRequest): GetPublishersPreferencesResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetPublishersPreferences is unimplemented"))
        /**
         * Returns the response to RPC GetReadFilterConfiguration.
         */
        @Deprecated("The underlying service method is marked deprecated.")
        public open suspend fun
                getReadFilterConfiguration(request: GetReadFilterConfigurationRequest): GetReadFilterConfigurationResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetReadFilterConfiguration is unimplemented"))
        /**
         * Returns the response to RPC GetVideoFeed.
         */
        public open suspend fun getVideoFeed(request: GetVideoFeedRequest): GetVideoFeedResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetVideoFeed is unimplemented"))
        /**
         * Returns the response to RPC GetVideoWebView.
         */
        public open suspend fun getVideoWebView(request: GetVideoWebViewRequest): GetVideoWebViewResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetVideoWebView is unimplemented"))
        /**
         * Returns the response to RPC SetCategoriesPreferences.
         */
        public open suspend fun
                /**
                 * Like the other Set methods, this default throws before anything is applied. A
                 * client sees UNIMPLEMENTED, not an empty SetCategoriesPreferencesResponse, and so
                 * does not report the preferences as stored.
                 */
                setCategoriesPreferences(request: SetCategoriesPreferencesRequest): SetCategoriesPreferencesResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.SetCategoriesPreferences is unimplemented"))
        /**
         * Returns the response to RPC SetNotificationData.
         */
        public open suspend fun
                setNotificationData(request: SetNotificationDataRequest): SetNotificationDataResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.SetNotificationData is unimplemented"))
        /**
         * Returns the response to RPC SetNotificationPreferences.
         */
        public open suspend fun
                setNotificationPreferences(request: SetNotificationPreferencesRequest): SetNotificationPreferencesResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.SetNotificationPreferences is unimplemented"))
        /**
         * Returns the response to RPC SetPublishersPreferences.
         */
        public open suspend fun
                setPublishersPreferences(request: SetPublishersPreferencesRequest): SetPublishersPreferencesResponse =
                throw StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.SetPublishersPreferences is unimplemented"))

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

    /**
     * A stub for issuing RPCs to a(n) contentappapi.ContentAppAPI service as suspending coroutines.
     *
     * Every method shares this channel and these call options. A deadline or other per-call setting
     * must be applied before calling, through a derived stub.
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

        // As above, with headers attached to the request.
        suspend fun getMinusOneFeed(request: GetMinusOneFeedRequest, headers: Metadata): GetMinusOneFeedResponse =
            ClientCalls.unaryRpc(channel, ContentAppAPIGrpc.getGetMinusOneFeedMethod(), request, callOptions, headers)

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
    @Deprecated("This RPC is deprecated.")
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
}
