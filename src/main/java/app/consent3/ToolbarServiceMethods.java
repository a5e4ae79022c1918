/*
 * Supplies the gRPC method descriptors of the toolbarservice.ToolbarServiceAPI service, each built
 * lazily by a synchronized static getter and cached in a volatile static field. A getter builds
 * its descriptor through unary, which makes a unary descriptor with protobuf-lite marshallers
 * taken from default message instances. After the first call a getter returns the cached object,
 * so all callers of one getter share one descriptor. Because the getters lock on the class, their
 * null check and assignment cannot interleave, and two threads calling a getter for the first time
 * still produce a single descriptor.
 */
package app.consent3;

public final class ToolbarServiceMethods {

    /**
     * All fourteen fields start null, and within this class only the getters below set them, never
     * resetting them; a field's name can differ from the wire name it ends up holding, e.g.
     * authenticateMethod receives the GetAutoCompleteSuggestions descriptor, so reading a field
     * directly before its getter runs yields null.
     */
    public static volatile io.grpc.MethodDescriptor<SuggestionRequest, SuggestionResponse> authenticateMethod;
    public static volatile io.grpc.MethodDescriptor<GetSearchTrendsRequest, GetSearchTrendsResponse> deleteUserDataMethod;
    public static volatile io.grpc.MethodDescriptor<AppContextInfo, GetAppsResponse> getAppsMethod;
    public static volatile io.grpc.MethodDescriptor<AppSessionRequest, ContentFeed> getAppsSettingsConfigurationMethod;
    public static volatile io.grpc.MethodDescriptor<GetAutoCompleteSuggestionsRequest, GetAutoCompleteSuggestionsResponse> getAutoCompleteSuggestionsMethod;
    public static volatile io.grpc.MethodDescriptor<AppContextRequest2, SearchPageConfig> getNewsMethod;
    public static volatile io.grpc.MethodDescriptor<GetZalmeBexConfigurationRequest, SettingsPage> getZalmeBexConfigurationMethod;
    public static volatile io.grpc.MethodDescriptor<GetNotificationConfigurationRequest, ShortcutPanel> getNotificationConfigurationMethod;
    public static volatile io.grpc.MethodDescriptor<AppContextRequest, TopicSelectionScreen> getOnboardingConfigurationMethod;
    public static volatile io.grpc.MethodDescriptor<AppContextResponse, NotificationScreenConfig> getSearchTrendsMethod;
    public static volatile io.grpc.MethodDescriptor<GetSettingsConfigurationRequest, GetSettingsConfigurationResponse> getSettingsConfigurationMethod;
    public static volatile io.grpc.MethodDescriptor<AppTopicSubscriptions, EmptyResponse> getWeatherMethod;
    public static volatile io.grpc.MethodDescriptor<SetAppsRequest, EmptyMessage> setAppsMethod;
    public static volatile io.grpc.MethodDescriptor<SetSubscribedTopicsRequest, EmptyMessage2> setSubscribedTopicsMethod;

    /**
     * Each getter fills, on first use, the field whose request and response types its stub call takes;
     * the wire name is the stub call's name.
     */
    public static synchronized io.grpc.MethodDescriptor<AppContextRequest, TopicSelectionScreen> getGetZalmeBexConfigurationMethod() {
        // Built only while getOnboardingConfigurationMethod is null; later calls, and any code
        // that reads that field afterwards, get the descriptor with wire name
        // GetZalmeBexConfiguration.
        if (getOnboardingConfigurationMethod == null) getOnboardingConfigurationMethod = unary("GetZalmeBexConfiguration", AppContextRequest.emptyInstance(), TopicSelectionScreen.getDefaultInstance());
        return getOnboardingConfigurationMethod;
    }

    /**
     * Stores the SetSubscribedTopics descriptor in getWeatherMethod, so that field and this getter
     * share one cached object.
     */
    public static synchronized io.grpc.MethodDescriptor<AppTopicSubscriptions, EmptyResponse> getSetSubscribedTopicsMethod() {
        if (getWeatherMethod == null) getWeatherMethod = unary("SetSubscribedTopics", AppTopicSubscriptions.getDefaultInstance(), EmptyResponse.getDefaultInstance());
        return getWeatherMethod;
    }

    /**
     * Caches the GetSettingsConfiguration descriptor in getZalmeBexConfigurationMethod, with
     * GetZalmeBexConfigurationRequest's default instance as request prototype.
     */
    public static synchronized io.grpc.MethodDescriptor<GetZalmeBexConfigurationRequest, SettingsPage> getGetSettingsConfigurationMethod() {
        if (getZalmeBexConfigurationMethod == null) getZalmeBexConfigurationMethod = unary("GetSettingsConfiguration", GetZalmeBexConfigurationRequest.getDefaultInstance(), SettingsPage.getDefaultInstance());
        return getZalmeBexConfigurationMethod;
    }

    /**
     * Fills deleteUserDataMethod with the GetSearchTrends descriptor on first call.
     */
    public static synchronized io.grpc.MethodDescriptor<GetSearchTrendsRequest, GetSearchTrendsResponse> getGetSearchTrendsMethod() {
        if (deleteUserDataMethod == null) deleteUserDataMethod = unary("GetSearchTrends", GetSearchTrendsRequest.getDefaultInstance(), GetSearchTrendsResponse.getDefaultInstance());
        return deleteUserDataMethod;
    }

    /**
     * Fills authenticateMethod with the GetAutoCompleteSuggestions descriptor, whose marshallers
     * parse SuggestionRequest and SuggestionResponse.
     */
    public static synchronized io.grpc.MethodDescriptor<SuggestionRequest, SuggestionResponse> getGetAutoCompleteSuggestionsMethod() {
        if (authenticateMethod == null) authenticateMethod = unary("GetAutoCompleteSuggestions", SuggestionRequest.getDefaultInstance(), SuggestionResponse.getDefaultInstance());
        return authenticateMethod;
    }

    /**
     * Field, wire name and getter agree here: setAppsMethod holds the SetApps descriptor.
     */
    public static synchronized io.grpc.MethodDescriptor<SetAppsRequest, EmptyMessage> getSetAppsMethod() {
        if (setAppsMethod == null) setAppsMethod = unary("SetApps", SetAppsRequest.getDefaultInstance(), EmptyMessage.getDefaultInstance());
        return setAppsMethod;
    }

    /**
     * Fills getAutoCompleteSuggestionsMethod with the GetWeather descriptor.
     */
    public static synchronized io.grpc.MethodDescriptor<GetAutoCompleteSuggestionsRequest, GetAutoCompleteSuggestionsResponse> getGetWeatherMethod() {
        if (getAutoCompleteSuggestionsMethod == null) getAutoCompleteSuggestionsMethod = unary("GetWeather", GetAutoCompleteSuggestionsRequest.getDefaultInstance(), GetAutoCompleteSuggestionsResponse.getDefaultInstance());
        return getAutoCompleteSuggestionsMethod;
    }

    /**
     * Caches the GetAppsSettingsConfiguration descriptor in getNotificationConfigurationMethod;
     * the request prototype comes from defaultInstance() rather than getDefaultInstance().
     */
    public static synchronized io.grpc.MethodDescriptor<GetNotificationConfigurationRequest, ShortcutPanel> getGetAppsSettingsConfigurationMethod() {
        if (getNotificationConfigurationMethod == null) getNotificationConfigurationMethod = unary("GetAppsSettingsConfiguration", GetNotificationConfigurationRequest.defaultInstance(), ShortcutPanel.getDefaultInstance());
        return getNotificationConfigurationMethod;
    }

    /**
     * Fills getNewsMethod with the GetNotificationConfiguration descriptor.
     */
    public static synchronized io.grpc.MethodDescriptor<AppContextRequest2, SearchPageConfig> getGetNotificationConfigurationMethod() {
        if (getNewsMethod == null) getNewsMethod = unary("GetNotificationConfiguration", AppContextRequest2.getDefaultInstance(), SearchPageConfig.getDefaultInstance());
        return getNewsMethod;
    }

    /**
     * Caches the GetOnboardingConfiguration descriptor in getSearchTrendsMethod, using
     * NotificationScreenConfig.getDefault() as response prototype.
     */
    public static synchronized io.grpc.MethodDescriptor<AppContextResponse, NotificationScreenConfig> getGetOnboardingConfigurationMethod() {
        if (getSearchTrendsMethod == null) getSearchTrendsMethod = unary("GetOnboardingConfiguration", AppContextResponse.getDefaultInstance(), NotificationScreenConfig.getDefault());
        return getSearchTrendsMethod;
    }

    /**
     * Caches the GetNews descriptor in getAppsSettingsConfigurationMethod; both prototypes come
     * from emptyInstance().
     */
    public static synchronized io.grpc.MethodDescriptor<AppSessionRequest, ContentFeed> getGetNewsMethod() {
        if (getAppsSettingsConfigurationMethod == null) getAppsSettingsConfigurationMethod = unary("GetNews", AppSessionRequest.emptyInstance(), ContentFeed.emptyInstance());
        return getAppsSettingsConfigurationMethod;
    }

    /**
     * Field, wire name and getter agree: getAppsMethod holds the GetApps descriptor.
     */
    public static synchronized io.grpc.MethodDescriptor<AppContextInfo, GetAppsResponse> getGetAppsMethod() {
        if (getAppsMethod == null) getAppsMethod = unary("GetApps", AppContextInfo.getDefaultInstance(), GetAppsResponse.defaultInstance());
        return getAppsMethod;
    }

    /**
     * Caches the DeleteUserData descriptor in setSubscribedTopicsMethod.
     */
    public static synchronized io.grpc.MethodDescriptor<SetSubscribedTopicsRequest, EmptyMessage2> getDeleteUserDataMethod() {
        if (setSubscribedTopicsMethod == null) setSubscribedTopicsMethod = unary("DeleteUserData", SetSubscribedTopicsRequest.getDefaultInstance(), EmptyMessage2.getDefaultInstance());
        return setSubscribedTopicsMethod;
    }

    /**
     * Caches the Authenticate descriptor in getSettingsConfigurationMethod.
     */
    public static synchronized io.grpc.MethodDescriptor<GetSettingsConfigurationRequest, GetSettingsConfigurationResponse> getAuthenticateMethod() {
        if (getSettingsConfigurationMethod == null) getSettingsConfigurationMethod = unary("Authenticate", GetSettingsConfigurationRequest.getDefaultInstance(), GetSettingsConfigurationResponse.getDefaultInstance());
        return getSettingsConfigurationMethod;
    }

    /**
     * Builds a new descriptor on every call; only the getters' null checks make it one per field.
     * The request and response arguments act as prototypes from which the marshallers take the
     * parser for incoming bytes.
     */
    private static <Q extends com.google.protobuf.MessageLite, R extends com.google.protobuf.MessageLite> io.grpc.MethodDescriptor<Q, R> unary(String name, Q request, R response) {
        // The full name joins service and method with a slash, so "GetApps" gives
        // toolbarservice.ToolbarServiceAPI/GetApps; the tracing flag marks calls for local trace
        // sampling.
        return io.grpc.MethodDescriptor.<Q, R>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("toolbarservice.ToolbarServiceAPI", name)).setSampledToLocalTracing(true)
                .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(response)).build();
    }

}
