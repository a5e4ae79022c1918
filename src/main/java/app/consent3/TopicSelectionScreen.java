package app.consent3;

import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class TopicSelectionScreen extends com.google.protobuf.GeneratedMessageLite<TopicSelectionScreen, TopicSelectionScreen.TopicSelectionScreenBuilder> implements com.google.protobuf.MessageLiteOrBuilder  {
    public static final int DESCRIPTION_FIELD_NUMBER = 3;

    public static final int DESELECT_ALL_OPTION_TEXT_FIELD_NUMBER = 7;

    public static final int ICON_URL_FIELD_NUMBER = 2;

    public static final int IS_SETTINGS_ON_HOST_APP_FIELD_NUMBER = 11;

    public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 9;

    private static volatile Parser<TopicSelectionScreen> PARSER;

    public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 10;

    public static final int SELECT_ALL_OPTION_TEXT_FIELD_NUMBER = 6;

    public static final int TITLE_FIELD_NUMBER = 1;

    public static final int TOPICS_FIELD_NUMBER = 8;

    public static final int WARNING_ICON_URL_FIELD_NUMBER = 4;

    public static final int WARNING_MESSAGE_FIELD_NUMBER = 5;

    private static final TopicSelectionScreen DEFAULT_INSTANCE;

    private boolean isSettingsOnHostApp_;

    static {
        TopicSelectionScreen topicSelectionScreen = new TopicSelectionScreen();
        DEFAULT_INSTANCE = topicSelectionScreen;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TopicSelectionScreen.class, topicSelectionScreen);
    }

    public static TopicSelectionScreen getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class TopicSelectionScreenBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<TopicSelectionScreen, TopicSelectionScreen.TopicSelectionScreenBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public TopicSelectionScreenBuilder(TopicSelectionScreen defaultInstanceForType) {
            super(defaultInstanceForType);
        }
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        String str;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TopicSelectionScreen();
            case NEW_BUILDER:
                return new TopicSelectionScreenBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                str = "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u001b\t\u0208\n\u0208\u000b\u0007";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, new Object[] { "title_", "iconUrl_", "description_", "warningIconUrl_", "warningMessage_", "selectAllOptionText_", "deselectAllOptionText_", "topics_", Topic.class, "leftActionLabel_", "rightActionLabel_", "isSettingsOnHostApp_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TopicSelectionScreen> parser = PARSER;
                if (parser == null)
                    synchronized (TopicSelectionScreen.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private String title_ = "";

    private String iconUrl_ = "";

    private String description_ = "";

    private String warningIconUrl_ = "";

    private String warningMessage_ = "";

    private String selectAllOptionText_ = "";

    private String deselectAllOptionText_ = "";

    private com.google.protobuf.Internal.ProtobufList<Topic> topics_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    private String leftActionLabel_ = "";

    private String rightActionLabel_ = "";

    public static TopicSelectionScreen getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return description_;
    }

    public final String getLeftActionLabel() {
        return leftActionLabel_;
    }

    public final String getRightActionLabel() {
        return rightActionLabel_;
    }

    public final String getTitle() {
        return title_;
    }

    public final List<Topic> getTopicsList() {
        return topics_;
    }

    public final String getDeselectAllOptionText() {
        return deselectAllOptionText_;
    }

    public final String getIconUrl() {
        return iconUrl_;
    }

    public final boolean isSettingsOnHostApp() {
        return isSettingsOnHostApp_;
    }

    public final String getSelectAllOptionText() {
        return selectAllOptionText_;
    }

    public final String getWarningIconUrl() {
        return warningIconUrl_;
    }

    public final String getWarningMessage() {
        return warningMessage_;
    }

    public static final class Topic extends com.google.protobuf.GeneratedMessageLite<Topic, Topic.TopicBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int ICON_URL_FIELD_NUMBER = 3;

        public static final int ID_FIELD_NUMBER = 1;

        public static final int NAME_FIELD_NUMBER = 2;

        private static volatile Parser<Topic> PARSER;

        public static final int SUBSCRIBED_TIME_FIELD_NUMBER = 4;

        private static final Topic DEFAULT_INSTANCE;

        static {
            Topic topic = new Topic();
            DEFAULT_INSTANCE = topic;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Topic.class, topic);
        }

        public static Topic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            String str;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Topic();
                case NEW_BUILDER:
                    return new TopicBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    str = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, new Object[] { "id_", "name_", "iconUrl_", "subscribedTime_" });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Topic> parser = PARSER;
                    if (parser == null)
                        synchronized (Topic.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte)1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private Timestamp subscribedTime_;

        private String id_ = "";

        private String name_ = "";

        private String iconUrl_ = "";

        public final String getId() {
            return id_;
        }

        public final String getName() {
            return name_;
        }

        public final String getIconUrl() {
            return iconUrl_;
        }

        public final Timestamp getSubscribedTime() {
            return (subscribedTime_ == null) ? Timestamp.getDefaultInstance() : subscribedTime_;
        }

        public static final class TopicBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Topic, Topic.TopicBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public TopicBuilder(Topic defaultInstanceForType) {
                super(defaultInstanceForType);
            }
        }
    }
}
