package app.consent3;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetSettingsConfigurationResponse extends
        GeneratedMessageLite<GetSettingsConfigurationResponse, GetSettingsConfigurationResponse.SessionTokenBuilder> implements
        MessageLiteOrBuilder {
    public static final int AUTH_TOKEN_FIELD_NUMBER = 1;
    private String authToken_ = "";

    public final String getAuthToken() {
        return authToken_;
    }

    public static final int EXPIRY_TIME_FIELD_NUMBER = 2;
    private Timestamp expiryTime_;

    public static final int INSTALLATION_ID_FIELD_NUMBER = 3;
    private String installationId_ = "";

    public final String getInstallationId() {
        return installationId_;
    }

    public static GetSettingsConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSettingsConfigurationResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSettingsConfigurationResponse();
            }
            case NEW_BUILDER: {
                return new SessionTokenBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "authToken_",
                        "expiryTime_",
                        "installationId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\t\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetSettingsConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSettingsConfigurationResponse.class) {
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
    private volatile static Parser<GetSettingsConfigurationResponse> PARSER;
    private static final GetSettingsConfigurationResponse DEFAULT_INSTANCE;

    static {
        GetSettingsConfigurationResponse defaultInstance = new GetSettingsConfigurationResponse();
        GeneratedMessageLite.registerDefaultInstance(GetSettingsConfigurationResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class SessionTokenBuilder extends
            GeneratedMessageLite.Builder<
                    GetSettingsConfigurationResponse, SessionTokenBuilder> implements
            MessageLiteOrBuilder {
        public SessionTokenBuilder(GetSettingsConfigurationResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
