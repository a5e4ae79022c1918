package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppContextInfo extends GeneratedMessageLite<AppContextInfo, AppContextInfo.Builder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final AppContextInfo DEFAULT_INSTANCE;
    private static volatile Parser<AppContextInfo> PARSER;
    private AppContext2 appContext_;

    public static final class Builder extends GeneratedMessageLite.Builder<AppContextInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AppContextInfo.DEFAULT_INSTANCE);
        }

        public final void setAppContext(AppContext2 appContext) {
            copyOnWrite();
            AppContextInfo.setAppContext(this.instance, appContext);
        }
    }

    static {
        AppContextInfo defaultInstance = new AppContextInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppContextInfo.class, defaultInstance);
    }

    public static void setAppContext(AppContextInfo message, AppContext2 appContext) {
        message.appContext_ = appContext;
    }

    public static AppContextInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppContextInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppContextInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppContextInfo> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AppContextInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
}
