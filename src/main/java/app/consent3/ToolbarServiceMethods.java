package app.consent3;

/**
 * Holds one static field per toolbar service call, each typed by that call's request and response
 * messages. Fields are volatile, so a value written by one thread is seen by every other thread.
 * Each field stays null until something assigns it.
 */
public final class ToolbarServiceMethods {

    public static volatile Vv.W_2<SuggestionRequest, SuggestionResponse> authenticateMethod;
    public static volatile Vv.W_2<DeleteUserDataRequest2, DeleteUserDataResponse2> deleteUserDataMethod;
    public static volatile Vv.W_2<AppContextInfo, GetAppsResponse> getAppsMethod;
    public static volatile Vv.W_2<AppSessionRequest, ContentFeed> getAppsSettingsConfigurationMethod;
    public static volatile Vv.W_2<GetAutoCompleteSuggestionsRequest, GetAutoCompleteSuggestionsResponse> getAutoCompleteSuggestionsMethod;
    public static volatile Vv.W_2<AppContextRequest2, SearchPageConfig> getNewsMethod;
    public static volatile Vv.W_2<GetZalmeBexConfigurationRequest, SettingsPage> getZalmeBexConfigurationMethod;
    public static volatile Vv.W_2<GetNotificationConfigurationRequest, ShortcutPanel> getNotificationConfigurationMethod;
    public static volatile Vv.W_2<AppContextRequest, TopicSelectionScreen> getOnboardingConfigurationMethod;
    public static volatile Vv.W_2<AppContextResponse, NotificationScreenConfig> getSearchTrendsMethod;
    public static volatile Vv.W_2<GetSettingsConfigurationRequest, GetSettingsConfigurationResponse> getSettingsConfigurationMethod;
    public static volatile Vv.W_2<AppTopicSubscriptions, EmptyResponse> getWeatherMethod;
    public static volatile Vv.W_2<SetAppsRequest, EmptyMessage> setAppsMethod;
    public static volatile Vv.W_2<SetSubscribedTopicsRequest, EmptyMessage2> setSubscribedTopicsMethod;

}
