package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetSubscribedTopicsRequest extends
        GeneratedMessageLite<SetSubscribedTopicsRequest, SetSubscribedTopicsRequest.AppInfoBuilder> implements
        MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext2 appContext_;

    public static void setAppContext(SetSubscribedTopicsRequest message, AppContext2 value) {
        message.appContext_ = value;
    }

    public static SetSubscribedTopicsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetSubscribedTopicsRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfoBuilder newBuilder() {
        return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetSubscribedTopicsRequest();
            }
            case NEW_BUILDER: {
                return new AppInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "appContext_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SetSubscribedTopicsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetSubscribedTopicsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private volatile static Parser<SetSubscribedTopicsRequest> PARSER;
    private static final SetSubscribedTopicsRequest DEFAULT_INSTANCE;

    static {
        SetSubscribedTopicsRequest defaultInstance = new SetSubscribedTopicsRequest();
        GeneratedMessageLite.registerDefaultInstance(SetSubscribedTopicsRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class AppInfoBuilder extends
            GeneratedMessageLite.Builder<
                    SetSubscribedTopicsRequest, AppInfoBuilder> implements
            MessageLiteOrBuilder {
        public AppInfoBuilder() {
            super(SetSubscribedTopicsRequest.getDefaultInstance());
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            SetSubscribedTopicsRequest.setAppContext(instance, value);
        }
    }
}
