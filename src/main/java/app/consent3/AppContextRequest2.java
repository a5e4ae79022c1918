package app.consent3;

import com.google.protobuf.Parser;

public final class AppContextRequest2 extends com.google.protobuf.GeneratedMessageLite<AppContextRequest2, AppContextRequest2.AppContextRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;

    private static volatile Parser<AppContextRequest2> PARSER;

    private static final AppContextRequest2 DEFAULT_INSTANCE;

    static {
        AppContextRequest2 appContextRequest2 = new AppContextRequest2();
        DEFAULT_INSTANCE = appContextRequest2;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AppContextRequest2.class, appContextRequest2);
    }

    public static AppContextRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class AppContextRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AppContextRequest2, AppContextRequest2.AppContextRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public AppContextRequestBuilder() {
            super(AppContextRequest2.getDefaultInstance());
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            AppContextRequest2 instance = this.instance;
            AppContextRequest2.setAppContext(instance, value);
        }
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        String str;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppContextRequest2();
            case NEW_BUILDER:
                return new AppContextRequestBuilder();
            case BUILD_MESSAGE_INFO:
                str = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, new Object[] { "appContext_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppContextRequest2> parser = PARSER;
                if (parser == null)
                    synchronized (AppContextRequest2.class) {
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

    public static void setAppContext(AppContextRequest2 appContextRequest2, AppContext2 value) {
        appContextRequest2.appContext_ = value;
    }

    public static AppContextRequest2 getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppContextRequest2.AppContextRequestBuilder newBuilder() {
        return (AppContextRequest2.AppContextRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }
}
