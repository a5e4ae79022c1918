package app.consent3;

import com.google.protobuf.Parser;

public final class SearchPageConfig extends com.google.protobuf.GeneratedMessageLite<SearchPageConfig, SearchPageConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_ICON_URL_FIELD_NUMBER = 10;
    public static final int BACKGROUND_COLOR_FIELD_NUMBER = 5;
    public static final int CONFIG_ID_FIELD_NUMBER = 12;
    public static final int DISABLED_FIELD_NUMBER = 1;
    public static final int FOCUSED_VIEW_FIELD_NUMBER = 8;
    public static final int HEADER_TEXT_FIELD_NUMBER = 11;
    public static final int NATIVE_SEARCH_INFO_FIELD_NUMBER = 6;
    private static final SearchPageConfig DEFAULT_INSTANCE;
    private static volatile Parser<SearchPageConfig> PARSER = null;
    public static final int SETTINGS_DEEPLINK_FIELD_NUMBER = 16;
    public static final int SETTINGS_FIELD_NUMBER = 14;
    public static final int SHORTCUTS_FIELD_NUMBER = 3;
    public static final int SHOW_SETTINGS_FIELD_NUMBER = 4;
    public static final int STANDARD_VIEW_FIELD_NUMBER = 7;
    public static final int STYLE_FIELD_NUMBER = 15;
    public static final int TABS_FIELD_NUMBER = 13;
    public static final int WEB_SEARCH_INFO_FIELD_NUMBER = 2;
    private String appIconUrl_ = "";
    private String backgroundColor_ = "";
    private String configId_ = "";
    private boolean disabled_;
    private SearchViewConfig focusedView_;
    private String headerText_ = "";
    private NativeSearchInfo nativeSearchInfo_;
    private Settings2 settings_;
    private com.google.protobuf.Internal.ProtobufList<ShortcutInfo> shortcuts_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private boolean showSettings_;
    private SearchViewConfig standardView_;
    private ColourPalette style_;
    private String settingsDeeplink_ = "";
    private com.google.protobuf.Internal.ProtobufList<Tab> tabs_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private WebSearchInfo webSearchInfo_;

    public static final class WebSearchInfo extends com.google.protobuf.GeneratedMessageLite<WebSearchInfo, WebSearchInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DISPLAY_TEXT_FIELD_NUMBER = 3;
        private static final WebSearchInfo DEFAULT_INSTANCE;
        public static final int ICON_URL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<WebSearchInfo> PARSER = null;
        public static final int SHOW_ON_LOCKSCREEN_FIELD_NUMBER = 5;
        public static final int URL_FIELD_NUMBER = 4;
        private String displayText_ = "";
        private String iconUrl_ = "";
        private String id_ = "";
        private boolean showOnLockscreen_;
        private String url_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WebSearchInfo, WebSearchInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(WebSearchInfo defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WebSearchInfo();
                case NEW_BUILDER:
                    return new Builder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "iconUrl_", "displayText_", "url_", "showOnLockscreen_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WebSearchInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (WebSearchInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WebSearchInfo defaultInstance = new WebSearchInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WebSearchInfo.class, defaultInstance);
        }

        public static WebSearchInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class NativeSearchInfo extends com.google.protobuf.GeneratedMessageLite<NativeSearchInfo, NativeSearchInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DISPLAY_TEXT_FIELD_NUMBER = 3;
        private static final NativeSearchInfo DEFAULT_INSTANCE;
        public static final int ICON_URL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<NativeSearchInfo> PARSER = null;
        public static final int SEARCH_PROVIDER_URL_FIELD_NUMBER = 4;
        public static final int SHOW_ON_LOCKSCREEN_FIELD_NUMBER = 5;
        private String displayText_ = "";
        private String iconUrl_ = "";
        private String id_ = "";
        private boolean showOnLockscreen_;
        private String searchProviderUrl_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NativeSearchInfo, NativeSearchInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(NativeSearchInfo defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NativeSearchInfo();
                case NEW_BUILDER:
                    return new Builder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "iconUrl_", "displayText_", "searchProviderUrl_", "showOnLockscreen_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NativeSearchInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (NativeSearchInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            NativeSearchInfo defaultInstance = new NativeSearchInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NativeSearchInfo.class, defaultInstance);
        }

        public static NativeSearchInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NativeSearchInfo getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getDisplayText() {
            return this.displayText_;
        }

        public final String getIconUrl() {
            return this.iconUrl_;
        }

        public final String getSearchProviderUrl() {
            return this.searchProviderUrl_;
        }

        public final boolean isShowOnLockscreen() {
            return this.showOnLockscreen_;
        }
    }

    public static final class SearchViewConfig extends com.google.protobuf.GeneratedMessageLite<SearchViewConfig, SearchViewConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final SearchViewConfig DEFAULT_INSTANCE;
        private static volatile Parser<SearchViewConfig> PARSER = null;
        public static final int ONBOARDING_ICON_URL_FIELD_NUMBER = 4;
        public static final int SEARCH_ENGINE_ICON_URL_FIELD_NUMBER = 5;
        public static final int SEARCH_ICON_URL_FIELD_NUMBER = 2;
        public static final int SEARCH_TEXT_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private String onboardingIconUrl_ = "";
        private String searchEngineIconUrl_ = "";
        private String searchIconUrl_ = "";
        private String searchText_ = "";
        private int type_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchViewConfig, SearchViewConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(SearchViewConfig defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SearchViewConfig();
                case NEW_BUILDER:
                    return new Builder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"type_", "searchIconUrl_", "searchText_", "onboardingIconUrl_", "searchEngineIconUrl_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SearchViewConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchViewConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            SearchViewConfig defaultInstance = new SearchViewConfig();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SearchViewConfig.class, defaultInstance);
        }

        public static SearchViewConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SearchViewConfig getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getOnboardingIconUrl() {
            return this.onboardingIconUrl_;
        }

        public final String getSearchEngineIconUrl() {
            return this.searchEngineIconUrl_;
        }

        public final String getSearchIconUrl() {
            return this.searchIconUrl_;
        }

        public final String getSearchText() {
            return this.searchText_;
        }

        public final ViewType getType() {
            ViewType result = ViewType.forNumber(this.type_);
            return result == null ? ViewType.UNRECOGNIZED : result;
        }
    }

    public static final class Tab extends com.google.protobuf.GeneratedMessageLite<Tab, Tab.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
        private static final Tab DEFAULT_INSTANCE;
        public static final int HAS_SETTINGS_FIELD_NUMBER = 4;
        public static final int NAME_TEXT_FIELD_NUMBER = 2;
        private static volatile Parser<Tab> PARSER = null;
        public static final int REFRESH_RATE_FIELD_NUMBER = 3;
        private int contentType_;
        private boolean hasSettings_;
        private String nameText_ = "";
        private int refreshRate_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Tab, Tab.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(Tab defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Tab();
                case NEW_BUILDER:
                    return new Builder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"contentType_", "nameText_", "refreshRate_", "hasSettings_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002Ȉ\u0003\u0004\u0004\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Tab> parser = PARSER;
                    if (parser == null) {
                        synchronized (Tab.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Tab defaultInstance = new Tab();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Tab.class, defaultInstance);
        }

        public static Tab getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final TabContentType getContentType() {
            TabContentType result = TabContentType.forNumber(this.contentType_);
            return result == null ? TabContentType.UNRECOGNIZED : result;
        }

        public final boolean isHasSettings() {
            return this.hasSettings_;
        }

        public final String getNameText() {
            return this.nameText_;
        }

        public final int getRefreshRate() {
            return this.refreshRate_;
        }

        public enum TabContentType implements com.google.protobuf.Internal.EnumLite {
            INVALID(0),
            APPS(1),
            NEWS(2),
            WEATHER(3),
            UNRECOGNIZED(-1);
            
            public static final int APPS_VALUE = 1;
            public static final int INVALID_VALUE = 0;
            public static final int NEWS_VALUE = 2;
            public static final int WEATHER_VALUE = 3;
            public static final com.google.protobuf.Internal.EnumLiteMap<TabContentType> internalValueMap;
            public final int value;

            static {
                internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<TabContentType>() {
                    @Override
                    public TabContentType findValueByNumber(int number) {
                        return TabContentType.forNumber(number);
                    }
                };
            }

            @Deprecated
            public static TabContentType valueOf(int value) {
                return forNumber(value);
            }

            public static TabContentType forNumber(int value) {
                if (value == 0) {
                    return INVALID;
                }
                if (value == 1) {
                    return APPS;
                }
                if (value == 2) {
                    return NEWS;
                }
                if (value != 3) {
                    return null;
                }
                return WEATHER;
            }

            public static com.google.protobuf.Internal.EnumLiteMap<TabContentType> internalGetValueMap() {
                return internalValueMap;
            }

            public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
                return TabContentTypeVerifier.INSTANCE;
            }

            private TabContentType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public static final class TabContentTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
                public static final TabContentTypeVerifier INSTANCE = new TabContentTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return TabContentType.forNumber(number) != null;
                }
            }
        }
    }

    public static final class Settings2 extends com.google.protobuf.GeneratedMessageLite<Settings2, Settings2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int CHANNEL_NAME_FIELD_NUMBER = 1;
        private static final Settings2 DEFAULT_INSTANCE;
        public static final int GROUP_NAME_FIELD_NUMBER = 2;
        private static volatile Parser<Settings2> PARSER = null;
        private String channelName_ = "";
        private String groupName_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Settings2, Settings2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(Settings2 defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Settings2();
                case NEW_BUILDER:
                    return new Builder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"channelName_", "groupName_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Settings2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Settings2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Settings2 defaultInstance = new Settings2();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Settings2.class, defaultInstance);
        }

        public static Settings2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Settings2 getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getChannelName() {
            return this.channelName_;
        }

        public final String getGroupName() {
            return this.groupName_;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchPageConfig, SearchPageConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(SearchPageConfig defaultInstance) {
            super(defaultInstance);
        }
    }

    public enum ViewType implements com.google.protobuf.Internal.EnumLite {
        INVALID(0),
        STANDARD(1),
        FOCUSED(2),
        UNRECOGNIZED(-1);
        
        public static final int FOCUSED_VALUE = 2;
        public static final int INVALID_VALUE = 0;
        public static final int STANDARD_VALUE = 1;
        public static final com.google.protobuf.Internal.EnumLiteMap<ViewType> internalValueMap;
        public final int value;

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ViewType>() {
                @Override
                public ViewType findValueByNumber(int number) {
                    return ViewType.forNumber(number);
                }
            };
        }

        @Deprecated
        public static ViewType valueOf(int value) {
            return forNumber(value);
        }

        public static ViewType forNumber(int value) {
            if (value == 0) {
                return INVALID;
            }
            if (value == 1) {
                return STANDARD;
            }
            if (value != 2) {
                return null;
            }
            return FOCUSED;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ViewType> internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return ViewTypeVerifier.INSTANCE;
        }

        private ViewType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class ViewTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final ViewTypeVerifier INSTANCE = new ViewTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return ViewType.forNumber(number) != null;
            }
        }
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchPageConfig();
            case NEW_BUILDER:
                return new Builder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"disabled_", "webSearchInfo_", "shortcuts_", ShortcutInfo.class, "showSettings_", "backgroundColor_", "nativeSearchInfo_", "standardView_", "focusedView_", "appIconUrl_", "headerText_", "configId_", "tabs_", Tab.class, "settings_", "style_", "settingsDeeplink_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\0\u0001\u0010\u000f\0\u0002\0\u0001\u0007\u0002\t\u0003\u001b\u0004\u0007\u0005\u0208\u0006\t\u0007\t\b\t\n\u0208\u000b\u0208\f\u0208\r\u001b\u000e\t\u000f\t\u0010\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchPageConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchPageConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SearchPageConfig defaultInstance = new SearchPageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SearchPageConfig.class, defaultInstance);
    }

    public static SearchPageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchPageConfig getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAppIconUrl() {
        return this.appIconUrl_;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public final String getConfigId() {
        return this.configId_;
    }

    public final boolean isDisabled() {
        return this.disabled_;
    }

    public final SearchViewConfig getFocusedView() {
        SearchViewConfig searchViewConfig = this.focusedView_;
        return searchViewConfig == null ? SearchViewConfig.getSharedDefaultInstance() : searchViewConfig;
    }

    public final String getHeaderText() {
        return this.headerText_;
    }

    public final NativeSearchInfo getNativeSearchInfo() {
        NativeSearchInfo nativeSearchInfo = this.nativeSearchInfo_;
        return nativeSearchInfo == null ? NativeSearchInfo.getSharedDefaultInstance() : nativeSearchInfo;
    }

    public final Settings2 getSettings() {
        Settings2 settings2 = this.settings_;
        return settings2 == null ? Settings2.getSharedDefaultInstance() : settings2;
    }

    public final String getSettingsDeeplink() {
        return this.settingsDeeplink_;
    }

    public final com.google.protobuf.Internal.ProtobufList<ShortcutInfo> getShortcutsList() {
        return this.shortcuts_;
    }

    public final boolean isShowSettings() {
        return this.showSettings_;
    }

    public final SearchViewConfig getStandardView() {
        SearchViewConfig searchViewConfig = this.standardView_;
        return searchViewConfig == null ? SearchViewConfig.getSharedDefaultInstance() : searchViewConfig;
    }

    public final ColourPalette getStyle() {
        ColourPalette colourPalette = this.style_;
        return colourPalette == null ? ColourPalette.getInstance() : colourPalette;
    }

    public final com.google.protobuf.Internal.ProtobufList<Tab> getTabsList() {
        return this.tabs_;
    }
}
