package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetSettingsConfigurationRequest extends
        GeneratedMessageLite<GetSettingsConfigurationRequest, GetSettingsConfigurationRequest.AppCredentialsBuilder> implements
        MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext2 appContext_;

    public static void setAppContext(GetSettingsConfigurationRequest message, AppContext2 value) {
        message.appContext_ = value;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_ = "";

    public static void setAppId(GetSettingsConfigurationRequest message, String value) {
        message.appId_ = value;
    }

    public static final int APP_SECRET_FIELD_NUMBER = 3;
    private String appSecret_ = "";

    public static void setAppSecret(GetSettingsConfigurationRequest message, String value) {
        message.appSecret_ = value;
    }

    public static final int USER_INFO_FIELD_NUMBER = 4;
    private ClientInfo userInfo_;

    public static void setUserInfo(GetSettingsConfigurationRequest message, ClientInfo value) {
        message.userInfo_ = value;
    }

    public static GetSettingsConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSettingsConfigurationRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppCredentialsBuilder newBuilder() {
        return (AppCredentialsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSettingsConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new AppCredentialsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "appContext_",
                        "appId_",
                        "appSecret_",
                        "userInfo_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0208\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetSettingsConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSettingsConfigurationRequest.class) {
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
    private volatile static Parser<GetSettingsConfigurationRequest> PARSER;
    private static final GetSettingsConfigurationRequest DEFAULT_INSTANCE;

    static {
        GetSettingsConfigurationRequest defaultInstance = new GetSettingsConfigurationRequest();
        GeneratedMessageLite.registerDefaultInstance(GetSettingsConfigurationRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class AppCredentialsBuilder extends
            GeneratedMessageLite.Builder<
                    GetSettingsConfigurationRequest, GetSettingsConfigurationRequest.AppCredentialsBuilder> implements
            MessageLiteOrBuilder {
        public AppCredentialsBuilder() {
            super(GetSettingsConfigurationRequest.getDefaultInstance());
        }

        public final void setAppContext(AppContext2.AuthTokenBuilder value) {
            copyOnWrite();
            AppContext2 appContext = value.build();
            appContext.getClass();
            GetSettingsConfigurationRequest.setAppContext(instance, appContext);
        }

        public final void setAppId(String value) {
            copyOnWrite();
            GetSettingsConfigurationRequest.setAppId(instance, value);
        }

        public final void setAppSecret(String value) {
            copyOnWrite();
            GetSettingsConfigurationRequest.setAppSecret(instance, value);
        }

        public final void setUserInfo(ClientInfo value) {
            copyOnWrite();
            GetSettingsConfigurationRequest.setUserInfo(instance, value);
        }
    }
}
