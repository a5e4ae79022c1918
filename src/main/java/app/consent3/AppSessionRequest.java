package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppSessionRequest extends GeneratedMessageLite<AppSessionRequest, AppSessionRequest.AppSessionRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final AppSessionRequest DEFAULT_INSTANCE;
    private static volatile Parser<AppSessionRequest> PARSER = null;
    public static final int USER_SESSION_FIELD_NUMBER = 2;
    private AppContext2 appContext_;
    private String userSession_ = "";

    static {
        AppSessionRequest appSessionRequest = new AppSessionRequest();
        DEFAULT_INSTANCE = appSessionRequest;
        GeneratedMessageLite.registerDefaultInstance(AppSessionRequest.class, appSessionRequest);
    }

    public static AppSessionRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSessionRequestBuilder newBuilderInstance() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSessionRequest();
            case NEW_BUILDER:
                return new AppSessionRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appContext_", "userSession_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSessionRequest.class) {
                        Parser<AppSessionRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<AppSessionRequest> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static void setAppContext(AppSessionRequest request, AppContext2 value) {
        request.appContext_ = value;
    }

    public static AppSessionRequest sharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static final class AppSessionRequestBuilder extends GeneratedMessageLite.Builder<AppSessionRequest, AppSessionRequestBuilder> implements MessageLiteOrBuilder {
        public AppSessionRequestBuilder() {
            super(AppSessionRequest.sharedDefault());
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            AppSessionRequest.setAppContext(this.instance, value);
        }
    }
}
