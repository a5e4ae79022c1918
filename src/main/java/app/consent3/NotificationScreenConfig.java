package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationScreenConfig extends GeneratedMessageLite<NotificationScreenConfig, NotificationScreenConfig.NotificationScreenConfigBuilder> implements MessageLiteOrBuilder {
    public static final int CUSTOMIZE_SCREEN_INFO_FIELD_NUMBER = 4;
    public static final int DISABLED_FIELD_NUMBER = 3;
    private static final NotificationScreenConfig DEFAULT_INSTANCE;
    public static final int EXPANDED_NOTIFICATION_INFO_FIELD_NUMBER = 1;
    public static final int OFFLINE_SCREEN_INFO_FIELD_NUMBER = 6;
    private static volatile Parser<NotificationScreenConfig> PARSER = null;
    public static final int SCREEN_INFO_FIELD_NUMBER = 2;
    public static final int VIDEO_SCREEN_INFO_FIELD_NUMBER = 5;
    private CustomizeScreenInfo customizeScreenInfo_;
    private boolean disabled_;
    private ExpandedNotificationInfo expandedNotificationInfo_;
    private OfflineScreenInfo offlineScreenInfo_;
    private ScreenInfo2 screenInfo_;
    private VideoScreenInfo videoScreenInfo_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationScreenConfig();
            case NEW_BUILDER:
                return new NotificationScreenConfigBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"expandedNotificationInfo_", "screenInfo_", "disabled_", "customizeScreenInfo_", "videoScreenInfo_", "offlineScreenInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0007\u0004\t\u0005\t\u0006\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationScreenConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationScreenConfig.class) {
                        Parser<NotificationScreenConfig> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<NotificationScreenConfig> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NotificationScreenConfig getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isDisabled() {
        return this.disabled_;
    }

    public final OfflineScreenInfo getOfflineScreenInfo() {
        OfflineScreenInfo offlineScreenInfo = this.offlineScreenInfo_;
        return offlineScreenInfo == null ? OfflineScreenInfo.getDefaultShared() : offlineScreenInfo;
    }

    public final ScreenInfo2 getScreenInfo() {
        ScreenInfo2 screenInfo2 = this.screenInfo_;
        return screenInfo2 == null ? ScreenInfo2.getDefaultShared() : screenInfo2;
    }

    public final VideoScreenInfo getVideoScreenInfo() {
        VideoScreenInfo videoScreenInfo = this.videoScreenInfo_;
        return videoScreenInfo == null ? VideoScreenInfo.getDefaultShared() : videoScreenInfo;
    }

    public static NotificationScreenConfig getDefaultShared() {
        return DEFAULT_INSTANCE;
    }

    static {
        NotificationScreenConfig defaultInstance = new NotificationScreenConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationScreenConfig.class, defaultInstance);
    }

    public static final class ExpandedNotificationInfo extends GeneratedMessageLite<ExpandedNotificationInfo, ExpandedNotificationInfo.ExpandedNotificationInfoBuilder> implements MessageLiteOrBuilder {
        public static final int BACKGROUND_COLOR_FIELD_NUMBER = 7;
        public static final int DISMISS_LABEL_FIELD_NUMBER = 5;
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;
        private static final ExpandedNotificationInfo DEFAULT_INSTANCE;
        public static final int EXPLORE_LABEL_FIELD_NUMBER = 6;
        public static final int ICON_URL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<ExpandedNotificationInfo> PARSER = null;
        public static final int SHOW_ON_LOCKSCREEN_FIELD_NUMBER = 4;
        private String backgroundColor_ = "";
        private String dismissLabel_ = "";
        private String displayLabel_ = "";
        private String exploreLabel_ = "";
        private String iconUrl_ = "";
        private String id_ = "";
        private boolean showOnLockscreen_;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExpandedNotificationInfo();
                case NEW_BUILDER:
                    return new ExpandedNotificationInfoBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "iconUrl_", "displayLabel_", "showOnLockscreen_", "dismissLabel_", "exploreLabel_", "backgroundColor_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005Ȉ\u0006Ȉ\u0007Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExpandedNotificationInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExpandedNotificationInfo.class) {
                            Parser<ExpandedNotificationInfo> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<ExpandedNotificationInfo> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ExpandedNotificationInfo getDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            ExpandedNotificationInfo defaultInstance = new ExpandedNotificationInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ExpandedNotificationInfo.class, defaultInstance);
        }

        public static final class ExpandedNotificationInfoBuilder extends GeneratedMessageLite.Builder<ExpandedNotificationInfo, ExpandedNotificationInfoBuilder> implements MessageLiteOrBuilder {
            public ExpandedNotificationInfoBuilder(ExpandedNotificationInfo defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class ScreenInfo2 extends GeneratedMessageLite<ScreenInfo2, ScreenInfo2.ScreenInfoBuilder> implements MessageLiteOrBuilder {
        public static final int CHECK_ITEMS_FIELD_NUMBER = 4;
        private static final ScreenInfo2 DEFAULT_INSTANCE;
        public static final int HEADER_LABEL_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 6;
        private static volatile Parser<ScreenInfo2> PARSER = null;
        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 5;
        public static final int ROTATING_IMAGE_URLS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<CheckItem> checkItems_ = emptyProtobufList();
        private String headerLabel_ = "";
        private String id_ = "";
        private String leftActionLabel_ = "";
        private String rightActionLabel_ = "";
        private com.google.protobuf.Internal.ProtobufList<String> rotatingImageUrls_ = emptyProtobufList();

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenInfo2();
                case NEW_BUILDER:
                    return new ScreenInfoBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "rotatingImageUrls_", "headerLabel_", "checkItems_", CheckItem.class, "rightActionLabel_", "leftActionLabel_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001Ȉ\u0002\u021a\u0003Ȉ\u0004\u001b\u0005Ȉ\u0006Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ScreenInfo2> parser = PARSER;
                    if (parser == null) {
                        synchronized (ScreenInfo2.class) {
                            Parser<ScreenInfo2> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<ScreenInfo2> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ScreenInfo2 getDefault() {
            return DEFAULT_INSTANCE;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getLeftActionLabel() {
            return this.leftActionLabel_;
        }

        public final String getRightActionLabel() {
            return this.rightActionLabel_;
        }

        public final com.google.protobuf.Internal.ProtobufList getCheckItems() {
            return this.checkItems_;
        }

        public final String getHeaderLabel() {
            return this.headerLabel_;
        }

        public final com.google.protobuf.Internal.ProtobufList getRotatingImageUrlsList() {
            return this.rotatingImageUrls_;
        }

        public static ScreenInfo2 getDefaultShared() {
            return DEFAULT_INSTANCE;
        }

        static {
            ScreenInfo2 defaultInstance = new ScreenInfo2();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ScreenInfo2.class, defaultInstance);
        }

        public static final class ScreenInfoBuilder extends GeneratedMessageLite.Builder<ScreenInfo2, ScreenInfoBuilder> implements MessageLiteOrBuilder {
            public ScreenInfoBuilder(ScreenInfo2 defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class OfflineScreenInfo extends GeneratedMessageLite<OfflineScreenInfo, OfflineScreenInfo.OfflineScreenInfoBuilder> implements MessageLiteOrBuilder {
        public static final int ACTION_LABEL_FIELD_NUMBER = 4;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private static final OfflineScreenInfo DEFAULT_INSTANCE;
        public static final int HEADER_LABEL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<OfflineScreenInfo> PARSER = null;
        private String actionLabel_ = "";
        private String description_ = "";
        private String headerLabel_ = "";
        private String id_ = "";

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OfflineScreenInfo();
                case NEW_BUILDER:
                    return new OfflineScreenInfoBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "headerLabel_", "description_", "actionLabel_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OfflineScreenInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (OfflineScreenInfo.class) {
                            Parser<OfflineScreenInfo> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<OfflineScreenInfo> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static OfflineScreenInfo getDefault() {
            return DEFAULT_INSTANCE;
        }

        public final String getActionLabel() {
            return this.actionLabel_;
        }

        public final String getDescription() {
            return this.description_;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getHeaderLabel() {
            return this.headerLabel_;
        }

        public static OfflineScreenInfo getDefaultShared() {
            return DEFAULT_INSTANCE;
        }

        static {
            OfflineScreenInfo defaultInstance = new OfflineScreenInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(OfflineScreenInfo.class, defaultInstance);
        }

        public static final class OfflineScreenInfoBuilder extends GeneratedMessageLite.Builder<OfflineScreenInfo, OfflineScreenInfoBuilder> implements MessageLiteOrBuilder {
            public OfflineScreenInfoBuilder(OfflineScreenInfo defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class VideoScreenInfo extends GeneratedMessageLite<VideoScreenInfo, VideoScreenInfo.VideoScreenInfoBuilder> implements MessageLiteOrBuilder {
        public static final int CHECK_ITEMS_FIELD_NUMBER = 5;
        private static final VideoScreenInfo DEFAULT_INSTANCE;
        public static final int HEADER_LABEL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 7;
        private static volatile Parser<VideoScreenInfo> PARSER = null;
        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
        public static final int VIDEO_DARK_URL_FIELD_NUMBER = 4;
        public static final int VIDEO_URL_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<CheckItem> checkItems_ = emptyProtobufList();
        private String headerLabel_ = "";
        private String id_ = "";
        private String leftActionLabel_ = "";
        private String rightActionLabel_ = "";
        private String videoDarkUrl_ = "";
        private String videoUrl_ = "";

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VideoScreenInfo();
                case NEW_BUILDER:
                    return new VideoScreenInfoBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "headerLabel_", "videoUrl_", "videoDarkUrl_", "checkItems_", CheckItem.class, "rightActionLabel_", "leftActionLabel_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u001b\u0006Ȉ\u0007Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<VideoScreenInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoScreenInfo.class) {
                            Parser<VideoScreenInfo> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<VideoScreenInfo> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static VideoScreenInfo getDefault() {
            return DEFAULT_INSTANCE;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getLeftActionLabel() {
            return this.leftActionLabel_;
        }

        public final String getRightActionLabel() {
            return this.rightActionLabel_;
        }

        public final String getVideoUrl() {
            return this.videoUrl_;
        }

        public final com.google.protobuf.Internal.ProtobufList getCheckItems() {
            return this.checkItems_;
        }

        public final String getHeaderLabel() {
            return this.headerLabel_;
        }

        public final String getVideoDarkUrl() {
            return this.videoDarkUrl_;
        }

        public static VideoScreenInfo getDefaultShared() {
            return DEFAULT_INSTANCE;
        }

        static {
            VideoScreenInfo defaultInstance = new VideoScreenInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(VideoScreenInfo.class, defaultInstance);
        }

        public static final class VideoScreenInfoBuilder extends GeneratedMessageLite.Builder<VideoScreenInfo, VideoScreenInfoBuilder> implements MessageLiteOrBuilder {
            public VideoScreenInfoBuilder(VideoScreenInfo defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class CustomizeScreenInfo extends GeneratedMessageLite<CustomizeScreenInfo, CustomizeScreenInfo.CustomizeScreenInfoBuilder> implements MessageLiteOrBuilder {
        private static final CustomizeScreenInfo DEFAULT_INSTANCE;
        public static final int FOCUSED_FIELD_NUMBER = 4;
        public static final int HEADER_LABEL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 6;
        private static volatile Parser<CustomizeScreenInfo> PARSER = null;
        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 5;
        public static final int STANDARD_FIELD_NUMBER = 3;
        private ToolbarItem focused_;
        private String headerLabel_ = "";
        private String id_ = "";
        private String leftActionLabel_ = "";
        private String rightActionLabel_ = "";
        private ToolbarItem standard_;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CustomizeScreenInfo();
                case NEW_BUILDER:
                    return new CustomizeScreenInfoBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "headerLabel_", "standard_", "focused_", "rightActionLabel_", "leftActionLabel_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\t\u0004\t\u0005Ȉ\u0006Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CustomizeScreenInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (CustomizeScreenInfo.class) {
                            Parser<CustomizeScreenInfo> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<CustomizeScreenInfo> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static CustomizeScreenInfo getDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            CustomizeScreenInfo defaultInstance = new CustomizeScreenInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CustomizeScreenInfo.class, defaultInstance);
        }

        public static final class CustomizeScreenInfoBuilder extends GeneratedMessageLite.Builder<CustomizeScreenInfo, CustomizeScreenInfoBuilder> implements MessageLiteOrBuilder {
            public CustomizeScreenInfoBuilder(CustomizeScreenInfo defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class CheckItem extends GeneratedMessageLite<CheckItem, CheckItem.CheckItemBuilder> implements MessageLiteOrBuilder {
        public static final int CHECK_IMAGE_DARK_URL_FIELD_NUMBER = 3;
        public static final int CHECK_IMAGE_URL_FIELD_NUMBER = 2;
        private static final CheckItem DEFAULT_INSTANCE;
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 1;
        private static volatile Parser<CheckItem> PARSER = null;
        private String checkImageDarkUrl_ = "";
        private String checkImageUrl_ = "";
        private String displayLabel_ = "";

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CheckItem();
                case NEW_BUILDER:
                    return new CheckItemBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"displayLabel_", "checkImageUrl_", "checkImageDarkUrl_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CheckItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (CheckItem.class) {
                            Parser<CheckItem> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<CheckItem> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static CheckItem getDefault() {
            return DEFAULT_INSTANCE;
        }

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final String getCheckImageDarkUrl() {
            return this.checkImageDarkUrl_;
        }

        public final String getCheckImageUrl() {
            return this.checkImageUrl_;
        }

        static {
            CheckItem defaultInstance = new CheckItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CheckItem.class, defaultInstance);
        }

        public static final class CheckItemBuilder extends GeneratedMessageLite.Builder<CheckItem, CheckItemBuilder> implements MessageLiteOrBuilder {
            public CheckItemBuilder(CheckItem defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class NotificationScreenConfigBuilder extends GeneratedMessageLite.Builder<NotificationScreenConfig, NotificationScreenConfigBuilder> implements MessageLiteOrBuilder {
        public NotificationScreenConfigBuilder(NotificationScreenConfig defaultInstance) {
            super(defaultInstance);
        }
    }
}
