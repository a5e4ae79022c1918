package app.consent3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class AppTopicSubscriptions extends GeneratedMessageLite<AppTopicSubscriptions, AppTopicSubscriptions.Builder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final AppTopicSubscriptions DEFAULT_INSTANCE;
    private static volatile Parser<AppTopicSubscriptions> PARSER = null;
    public static final int TOPIC_SUBSCRIPTIONS_FIELD_NUMBER = 2;
    private AppContext2 appContext_;
    private Internal.ProtobufList<TopicSubscription> topicSubscriptions_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<AppTopicSubscriptions, AppTopicSubscriptions.Builder> implements MessageLiteOrBuilder {
        public final void addAllTopicSubscriptions(ArrayList values) {
            copyOnWrite();
            ((AppTopicSubscriptions) this.instance).addAllTopicSubscriptions(values);
        }

        public final void setAppContext(AppContext2 appContext) {
            copyOnWrite();
            AppTopicSubscriptions.setAppContext((AppTopicSubscriptions) this.instance, appContext);
        }

        public Builder() {
            super(AppTopicSubscriptions.getDefaultInstance());
        }
    }

    public static final class TopicSubscription extends GeneratedMessageLite<TopicSubscription, TopicSubscription.Builder> implements MessageLiteOrBuilder {
        private static final TopicSubscription DEFAULT_INSTANCE;
        public static final int SUBSCRIBED_TIME_FIELD_NUMBER = 4;
        public static final int TOPIC_ID_FIELD_NUMBER = 1;
        private static volatile Parser<TopicSubscription> PARSER = null;
        private Timestamp subscribedTime_;
        private String topicId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<TopicSubscription, TopicSubscription.Builder> implements MessageLiteOrBuilder {
            public final void setSubscribedTime(Timestamp value) {
                copyOnWrite();
                value.getClass();
                TopicSubscription.setSubscribedTime((TopicSubscription) this.instance, value);
            }

            public final void setTopicId(String str) {
                copyOnWrite();
                TopicSubscription.setTopicId((TopicSubscription) this.instance, str);
            }

            public Builder() {
                super(TopicSubscription.getDefaultInstance());
            }
        }

        public static void setSubscribedTime(TopicSubscription topicSubscription, Timestamp value) {
            topicSubscription.subscribedTime_ = value;
        }

        public static void setTopicId(TopicSubscription topicSubscription, String value) {
            topicSubscription.topicId_ = value;
        }

        public static TopicSubscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TopicSubscription();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"topicId_", "subscribedTime_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0000\u0000\u0001Ȉ\u0004\t", (Object[]) objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the shared parser (double-checked locking).
                    Parser<TopicSubscription> parser = PARSER;
                    Parser<TopicSubscription> parser2;
                    if (parser == null) {
                        synchronized (TopicSubscription.class) {
                            parser2 = PARSER;
                            if (parser2 == null) {
                                DefaultInstanceBasedParser<TopicSubscription> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser2 = defaultParser;
                                PARSER = defaultParser;
                            }
                        }
                        return parser2;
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
            TopicSubscription topicSubscription = new TopicSubscription();
            DEFAULT_INSTANCE = topicSubscription;
            GeneratedMessageLite.registerDefaultInstance(TopicSubscription.class, topicSubscription);
        }
    }

    public static void setAppContext(AppTopicSubscriptions appTopicSubscriptions, AppContext2 value) {
        appTopicSubscriptions.appContext_ = value;
    }

    public static AppTopicSubscriptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppTopicSubscriptions();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"appContext_", "topicSubscriptions_", TopicSubscription.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", (Object[]) objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser<AppTopicSubscriptions> parser = PARSER;
                Parser<AppTopicSubscriptions> parser2;
                if (parser == null) {
                    synchronized (AppTopicSubscriptions.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser<AppTopicSubscriptions> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                    return parser2;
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

    public static AppTopicSubscriptions getInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AppTopicSubscriptions appTopicSubscriptions = new AppTopicSubscriptions();
        DEFAULT_INSTANCE = appTopicSubscriptions;
        GeneratedMessageLite.registerDefaultInstance(AppTopicSubscriptions.class, appTopicSubscriptions);
    }

    public final void addAllTopicSubscriptions(Iterable<? extends TopicSubscription> values) {
        Internal.ProtobufList<TopicSubscription> list = this.topicSubscriptions_;
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.topicSubscriptions_ = list;
        }
        AbstractMessageLite.addAll(values, list);
    }
}
