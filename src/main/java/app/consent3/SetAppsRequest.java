package app.consent3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class SetAppsRequest extends GeneratedMessageLite<SetAppsRequest, SetAppsRequest.WidgetStateBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    public static final int APP_POSITIONS_FIELD_NUMBER = 3;
    private static final SetAppsRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetAppsRequest> PARSER = null;
    public static final int UPDATED_AT_FIELD_NUMBER = 2;
    private AppContext2 appContext_;
    private Internal.ProtobufList<AppPosition> appPositions_;
    private Timestamp updatedAt_;

    public final void addAllAppPositions(Iterable<? extends AppPosition> iterable) {
        Internal.ProtobufList<AppPosition> positions = this.appPositions_;
        if (!positions.isModifiable()) {
            this.appPositions_ = GeneratedMessageLite.mutableCopy(positions);
        }
        AbstractMessageLite.addAll(iterable, this.appPositions_);
    }

    public static final class AppPosition extends GeneratedMessageLite<AppPosition, AppPosition.AppPositionBuilder> implements MessageLiteOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 1;
        private static final AppPosition DEFAULT_INSTANCE;
        public static final int INDEX_FIELD_NUMBER = 2;
        private static volatile Parser<AppPosition> PARSER = null;
        private String appId_;
        private int index_;

        static {
            AppPosition instance = new AppPosition();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(AppPosition.class, instance);
        }

        private AppPosition() {
            this.appId_ = "";
        }

        public static AppPosition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            Parser newParser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppPosition();
                case NEW_BUILDER:
                    return new AppPositionBuilder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"appId_", "index_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AppPosition.class) {
                            newParser = PARSER;
                            if (newParser == null) {
                                newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                            }
                        }
                        return newParser;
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

        public static void setAppId(AppPosition appPosition, String str) {
            appPosition.appId_ = str;
        }

        public static void setIndex(AppPosition appPosition, int i) {
            appPosition.index_ = i;
        }

        public static final class AppPositionBuilder extends GeneratedMessageLite.Builder<AppPosition, AppPositionBuilder> implements MessageLiteOrBuilder {
            public AppPositionBuilder() {
                super(AppPosition.getDefaultInstance());
            }

            public final void setAppId(String str) {
                copyOnWrite();
                AppPosition appPosition = (AppPosition) this.instance;
                str.getClass();
                AppPosition.setAppId(appPosition, str);
            }

            public final void setIndex(int i) {
                copyOnWrite();
                AppPosition appPosition = this.instance;
                AppPosition.setIndex(appPosition, i);
            }
        }

        public static AppPositionBuilder newBuilder() {
            return (AppPositionBuilder) DEFAULT_INSTANCE.createBuilder();
        }
    }

    public static final class WidgetStateBuilder extends GeneratedMessageLite.Builder<SetAppsRequest, WidgetStateBuilder> implements MessageLiteOrBuilder {
        public WidgetStateBuilder() {
            super(SetAppsRequest.getDefaultInstance());
        }

        public final void addAllAppPositions(Iterable iterable) {
            copyOnWrite();
            ((SetAppsRequest) this.instance).addAllAppPositions(iterable);
        }

        public final void setAppContext(AppContext2 appContext2) {
            copyOnWrite();
            SetAppsRequest setAppsRequest = (SetAppsRequest) this.instance;
            SetAppsRequest.setAppContext(setAppsRequest, appContext2);
        }

        public final void setUpdatedAt(Timestamp timestamp) {
            copyOnWrite();
            SetAppsRequest setAppsRequest = (SetAppsRequest) this.instance;
            timestamp.getClass();
            SetAppsRequest.setUpdatedAt(setAppsRequest, timestamp);
        }
    }

    static {
        SetAppsRequest instance = new SetAppsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SetAppsRequest.class, instance);
    }

    private SetAppsRequest() {
        Internal.ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.appPositions_ = emptyProtobufList;
    }

    public static void setAppContext(SetAppsRequest setAppsRequest, AppContext2 appContext2) {
        setAppsRequest.appContext_ = appContext2;
    }

    public static void setUpdatedAt(SetAppsRequest setAppsRequest, Timestamp timestamp) {
        setAppsRequest.updatedAt_ = timestamp;
    }

    public static SetAppsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetAppsRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WidgetStateBuilder newBuilder() {
        return (WidgetStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetAppsRequest();
            case NEW_BUILDER:
                return new WidgetStateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"appContext_", "updatedAt_", "appPositions_", AppPosition.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SetAppsRequest.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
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
}
