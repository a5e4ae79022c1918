package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppContext2 extends
        GeneratedMessageLite<AppContext2, AppContext2.AuthTokenBuilder> implements
        MessageLiteOrBuilder {
    public static final int AUTH_TOKEN_FIELD_NUMBER = 1;
    private String authToken_ = "";

    public static void setAuthToken(AppContext2 message, String value) {
        message.authToken_ = value;
    }

    public static AppContext2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthTokenBuilder newBuilder() {
        return (AuthTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppContext2();
            }
            case NEW_BUILDER: {
                return new AuthTokenBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "authToken_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppContext2> parser = PARSER;
                if (parser == null) {
                    synchronized (AppContext2.class) {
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
    private volatile static Parser<AppContext2> PARSER;
    private static final AppContext2 DEFAULT_INSTANCE;

    static {
        AppContext2 defaultInstance = new AppContext2();
        GeneratedMessageLite.registerDefaultInstance(AppContext2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class AuthTokenBuilder extends
            GeneratedMessageLite.Builder<
                    AppContext2, AuthTokenBuilder> implements
            MessageLiteOrBuilder {
        public AuthTokenBuilder() {
            super(AppContext2.getDefaultInstance());
        }

        public final void setAuthToken(String value) {
            copyOnWrite();
            value.getClass();
            AppContext2.setAuthToken(instance, value);
        }
    }
}
