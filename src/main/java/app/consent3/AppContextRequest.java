package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppContextRequest extends GeneratedMessageLite<AppContextRequest, AppContextRequest.AppContextRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final AppContextRequest DEFAULT_INSTANCE;
    private static volatile Parser<AppContextRequest> PARSER;
    private AppContext2 appContext_;

    static {
        AppContextRequest appContextRequest = new AppContextRequest();
        DEFAULT_INSTANCE = appContextRequest;
        GeneratedMessageLite.registerDefaultInstance(AppContextRequest.class, appContextRequest);
    }

    public static AppContextRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppContextRequestBuilder newBuilderInstance() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppContextRequest();
            case NEW_BUILDER:
                return new AppContextRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appContext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppContextRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AppContextRequest.class) {
                        Parser<AppContextRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<AppContextRequest> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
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

    public static void setAppContext(AppContextRequest request, AppContext2 value) {
        request.appContext_ = value;
    }

    public static final class AppContextRequestBuilder extends GeneratedMessageLite.Builder<AppContextRequest, AppContextRequestBuilder> implements MessageLiteOrBuilder {
        public AppContextRequestBuilder() {
            super(AppContextRequest.sharedDefault());
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            AppContextRequest.setAppContext(this.instance, value);
        }
    }

    public static AppContextRequest sharedDefault() {
        return DEFAULT_INSTANCE;
    }
}
