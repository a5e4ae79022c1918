package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetNotificationConfigurationRequest extends GeneratedMessageLite<GetNotificationConfigurationRequest, GetNotificationConfigurationRequest.Builder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetNotificationConfigurationRequest DEFAULT_INSTANCE = new GetNotificationConfigurationRequest();
    private static volatile Parser<GetNotificationConfigurationRequest> PARSER;
    private AppContext2 appContext_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetNotificationConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetNotificationConfigurationRequest, Builder> implements MessageLiteOrBuilder {
        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            GetNotificationConfigurationRequest.setAppContext(this.instance, value);
        }

        public Builder() {
            super(GetNotificationConfigurationRequest.sharedInstance());
        }
    }

    public static void setAppContext(GetNotificationConfigurationRequest request, AppContext2 value) {
        request.appContext_ = value;
    }

    public static GetNotificationConfigurationRequest sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetNotificationConfigurationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GetNotificationConfigurationRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetNotificationConfigurationRequest();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"appContext_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                Parser<GetNotificationConfigurationRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GetNotificationConfigurationRequest.class) {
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
