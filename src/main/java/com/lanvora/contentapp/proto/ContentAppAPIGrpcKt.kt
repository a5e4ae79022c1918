package com.lanvora.contentapp.proto

import io.grpc.MethodDescriptor
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContentAppAPIGrpcKt {
  /**
   * This must stay equal to the service name in ContentAppAPIGrpc's descriptors and to the prefix
   * in the UNIMPLEMENTED message below. Clients and server route calls by this exact string.
   */
  const val SERVICE_NAME = "contentappapi.ContentAppAPI"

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

  val setPublishersPreferencesMethod: MethodDescriptor<SetPublishersPreferencesRequest,
      SetPublishersPreferencesResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetPublishersPreferencesMethod()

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

  val getVideoFeedMethod: MethodDescriptor<GetVideoFeedRequest,
      GetVideoFeedResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetVideoFeedMethod()

  val getOnboardingConfigurationMethod: MethodDescriptor<GetOnboardingConfigurationRequest,
      GetOnboardingConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetOnboardingConfigurationMethod()

  val getNotificationMethod: MethodDescriptor<GetNotificationRequest,
      GetNotificationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetNotificationMethod()

  val setNotificationDataMethod: MethodDescriptor<SetNotificationDataRequest,
      SetNotificationDataResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getSetNotificationDataMethod()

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

  val getReadFilterConfigurationMethod: MethodDescriptor<GetReadFilterConfigurationRequest,
      GetReadFilterConfigurationResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetReadFilterConfigurationMethod()

  val getVideoWebViewMethod: MethodDescriptor<GetVideoWebViewRequest, GetVideoWebViewResponse>
    @JvmStatic get() = ContentAppAPIGrpc.getGetVideoWebViewMethod()

  abstract class ContentAppAPICoroutineImplBase @JvmOverloads constructor(coroutineContext:
      CoroutineContext = EmptyCoroutineContext) : AbstractCoroutineServerImpl(coroutineContext) {
    // Fallback for any subclass that does not override authenticate: callers get an UNIMPLEMENTED
    // status whose description names the full method path, and no trailing metadata since the
    // trailers argument is null. Overriding this is the only way to serve a real response.
    open suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method contentappapi.ContentAppAPI.Authenticate is unimplemented"), null)
  }
}
