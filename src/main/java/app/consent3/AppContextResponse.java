package app.consent3;

import com.google.protobuf.Parser;

public final class AppContextResponse extends com.google.protobuf.GeneratedMessageLite<AppContextResponse, AppContextResponse.AppContextResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;

    private static volatile Parser<AppContextResponse> PARSER;

    private static final AppContextResponse DEFAULT_INSTANCE;

    static {
        AppContextResponse appContextResponse = new AppContextResponse();
        DEFAULT_INSTANCE = appContextResponse;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AppContextResponse.class, appContextResponse);
    }

    public static AppContextResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class AppContextResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AppContextResponse, AppContextResponse.AppContextResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public AppContextResponseBuilder() {
            super(AppContextResponse.getDefaultInstance());
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            AppContextResponse instance = this.instance;
            AppContextResponse.setAppContext(instance, value);
        }
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        String str;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppContextResponse();
            case NEW_BUILDER:
                return new AppContextResponseBuilder();
            case BUILD_MESSAGE_INFO:
                str = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, new Object[] { "appContext_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppContextResponse> parser = PARSER;
                if (parser == null)
                    synchronized (AppContextResponse.class) {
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

    private AppContext2 appContext_;

    public static void setAppContext(AppContextResponse appContextResponse, AppContext2 value) {
        appContextResponse.appContext_ = value;
    }

    public static AppContextResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppContextResponse.AppContextResponseBuilder newBuilder() {
        return (AppContextResponse.AppContextResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }
}
