/*
 * Gives coroutine code one suspend function per remote operation of a gRPC service, each sending a
 * single request message and suspending until the single reply arrives. Every function takes the
 * same path: it fetches the method descriptor from ToolbarServiceMethods, confirms that the
 * descriptor is unary, and passes the request, the stub's channel and call options, and the
 * per-call headers to grpc-kotlin's unaryRpc. The channel and call options are fixed when the stub
 * is built and are shared by every call. Changing options goes through build, which produces a new
 * stub instead of altering this one.
 */
package app.consent3

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * The channel and callOptions are held by AbstractCoroutineStub. Helpers on the base class, such
 * as withDeadline, derive a fresh instance through build, so code already holding this stub keeps
 * its original options.
 */
class ToolbarServiceCoroutineStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<ToolbarServiceCoroutineStub>(channel, callOptions) {

     /**
      * Kotlin evaluates the default argument on each call, so every call without explicit headers
      * gets its own empty Metadata. Entries added for one call therefore never leak into the next.
      */
     suspend fun getZalmeBexConfiguration(request: AppContextRequest, headers: Metadata = Metadata()): TopicSelectionScreen  {
        val m = ToolbarServiceMethods.getGetZalmeBexConfigurationMethod()
        // The check rejects a descriptor of any streaming type. On a mismatch an
        // IllegalArgumentException carrying the descriptor's text is thrown before anything is
        // sent on the channel.
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            // unaryRpc suspends until the server answers. A non-OK status surfaces as an exception
            // thrown from this call, and cancelling the calling coroutine cancels the RPC.
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun setSubscribedTopics(request: AppTopicSubscriptions, headers: Metadata = Metadata()): EmptyResponse  {
        val m = ToolbarServiceMethods.getSetSubscribedTopicsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun getSettingsConfiguration(request: GetZalmeBexConfigurationRequest, headers: Metadata = Metadata()): SettingsPage  {
        val m = ToolbarServiceMethods.getGetSettingsConfigurationMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     /**
      * The base class calls this whenever it derives a stub with new options. Returning this
      * concrete class keeps the typed suspend functions available on stubs produced by chained
      * option calls.
      */
     override fun build(channel: Channel, callOptions: CallOptions): ToolbarServiceCoroutineStub {
        return  ToolbarServiceCoroutineStub(channel, callOptions)
    }

     suspend fun getSearchTrends(request: GetSearchTrendsRequest, headers: Metadata = Metadata()): GetSearchTrendsResponse  {
        val m = ToolbarServiceMethods.getGetSearchTrendsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun getAutoCompleteSuggestions(request: SuggestionRequest, headers: Metadata = Metadata()): SuggestionResponse  {
        val m = ToolbarServiceMethods.getGetAutoCompleteSuggestionsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun setApps(request: SetAppsRequest, headers: Metadata = Metadata()): EmptyMessage  {
        val m = ToolbarServiceMethods.getSetAppsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     /**
      * unaryRpc is generic over the descriptor's request and response types, so
      * getGetWeatherMethod must be typed with exactly these two classes for this to compile. The
      * stub performs no conversion between them.
      */
     suspend fun getWeather(request: GetAutoCompleteSuggestionsRequest, headers: Metadata = Metadata()): GetAutoCompleteSuggestionsResponse  {
        val m = ToolbarServiceMethods.getGetWeatherMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun getAppsSettingsConfiguration(request: GetNotificationConfigurationRequest, headers: Metadata = Metadata()): ShortcutPanel  {
        val m = ToolbarServiceMethods.getGetAppsSettingsConfigurationMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun getNotificationConfiguration(request: AppContextRequest2, headers: Metadata = Metadata()): SearchPageConfig  {
        val m = ToolbarServiceMethods.getGetNotificationConfigurationMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     suspend fun getOnboardingConfiguration(request: AppContextResponse, headers: Metadata = Metadata()): NotificationScreenConfig  {
        val m = ToolbarServiceMethods.getGetOnboardingConfigurationMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     /**
      * The reply is returned only after the full response message has been received, because a
      * unary call has no partial or streamed results.
      */
     suspend fun getNews(request: AppSessionRequest, headers: Metadata = Metadata()): ContentFeed  {
        val m = ToolbarServiceMethods.getGetNewsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }
     suspend fun getApps(request: AppContextInfo, headers: Metadata = Metadata()): GetAppsResponse  {
        val m = ToolbarServiceMethods.getGetAppsMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }
     /**
      * As with the other calls, only the given headers plus whatever the channel and call options
      * add are sent. Nothing in this stub attaches extra metadata.
      */
     suspend fun deleteUserData(request: SetSubscribedTopicsRequest, headers: Metadata = Metadata()): EmptyMessage2  {
        val m = ToolbarServiceMethods.getDeleteUserDataMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }

     /**
      * The stub keeps no state from this reply. Later calls see its result only if the caller
      * passes values forward, for example through headers or through a stub derived with new
      * options.
      */
     suspend fun authenticate(request: GetSettingsConfigurationRequest, headers: Metadata = Metadata()): GetSettingsConfigurationResponse  {
        val m = ToolbarServiceMethods.getAuthenticateMethod()
        if (m.type == MethodDescriptor.MethodType.UNARY) {
            return unaryRpc(channel, m, request, callOptions, headers)
        } else throw IllegalArgumentException("Expected a unary RPC method, but got $m")
    }


}
