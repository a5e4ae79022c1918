package com.lanvora.contentapp.proto

import annotations.SerializationMarker
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContentAppAPIGrpcKt {
    /**
     * Base class for a coroutine server of contentappapi.ContentAppAPI. Every handler here throws
     * StatusException with UNIMPLEMENTED until a subclass overrides it, so a method left alone
     * reaches the client as status UNIMPLEMENTED. The coroutineContext is handed to
     * AbstractCoroutineServerImpl; the default EmptyCoroutineContext adds no dispatcher or other
     * element to the context handlers run in.
     */
    abstract class ContentAppAPICoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext
    ) : AbstractCoroutineServerImpl(coroutineContext) {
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
         */
        public open suspend fun getContentByID(request: GetContentByIDRequest): GetContentByIDResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentByID is unimplemented"))
        /**
         * Returns the response to RPC GetContentCarousel.
         */
        @SerializationMarker
        public open suspend fun
                getContentCarousel(request: GetContentCarouselRequest): GetContentCarouselResponse = throw
                StatusException(UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.GetContentCarousel is unimplemented"))
        /**
         * Returns the response to RPC GetContentFeed.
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
        @SerializationMarker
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

    }
    /**
     * A stub for issuing RPCs to a(n) contentappapi.ContentAppAPI service as suspending coroutines.
     */
    class ContentAppAPICoroutineStub @JvmOverloads constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT
    ) : AbstractCoroutineStub<ContentAppAPICoroutineStub>(channel, callOptions) {
    }
}
