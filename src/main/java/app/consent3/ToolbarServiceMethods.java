package app.consent3;

/**
 * Holds one static field per toolbar service call, each typed by that call's request and response
 * messages. Fields are volatile, so a value written by one thread is seen by every other thread.
 * Each field stays null until something assigns it.
 */
public final class ToolbarServiceMethods {

    public static volatile io.grpc.MethodDescriptor<SuggestionRequest, SuggestionResponse> authenticateMethod;
    public static volatile io.grpc.MethodDescriptor<DeleteUserDataRequest2, DeleteUserDataResponse2> deleteUserDataMethod;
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

}
