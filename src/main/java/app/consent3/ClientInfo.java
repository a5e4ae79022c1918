package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * Protobuf lite message with advertising, app, SDK, device, connection and consent info of the client.
 */
public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.ClientInfoBuilder> implements MessageLiteOrBuilder {
    public static final int ADVERTISING_INFO_FIELD_NUMBER = 1;
    public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 3;
    public static final int APP_VERSION_NAME_FIELD_NUMBER = 5;
    public static final int CONNECTION_TYPE_FIELD_NUMBER = 7;
    public static final int CONSENT_DEPRECATED_FIELD_NUMBER = 2;
    public static final int CONSENT_FIELD_NUMBER = 8;
    public static final int DEVICE_INFO_FIELD_NUMBER = 6;
    private static final ClientInfo DEFAULT_INSTANCE;
    private static volatile Parser<ClientInfo> PARSER = null;
    public static final int SDK_VERSION_FIELD_NUMBER = 4;
    private AdvertisingInfo2 advertisingInfo_;

    private MapFieldLite<String, String> consentDeprecated_ = MapFieldLite.emptyMapField();
    private String appPackageName_;
    private String sdkVersion_;
    private String appVersionName_;
    private DeviceInfo2 deviceInfo_;
    private int connectionType_;
    private Consent2 consent_;

    public enum ConnectionType implements Internal.EnumLite {
        INVALID(0),
        WIFI(1),
        CELLULAR(2),
        UNRECOGNIZED(-1);

        /**
         * Protobuf enum {@code INVALID = 0;}
         */
        public static final int INVALID_VALUE = 0;
        /**
         * Protobuf enum {@code WIFI = 1;}
         */
        public static final int WIFI_VALUE = 1;
        /**
         * Protobuf enum {@code CELLULAR = 2;}
         */
        public static final int CELLULAR_VALUE = 2;

        public static final Internal.EnumLiteMap<ConnectionType> internalValueMap =
                new Internal.EnumLiteMap<ConnectionType>() {
                    @Override
                    public ConnectionType findValueByNumber(int number) {
                        return ConnectionType.forNumber(number);
                    }
                };

        public final int number;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }

        @Deprecated
        public static ConnectionType valueOf(int value) {
            return forNumber(value);
        }

        public static ConnectionType forNumber(int value) {
            switch (value) {
                case 0:
                    return INVALID;
                case 1:
                    return WIFI;
                case 2:
                    return CELLULAR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ConnectionType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ConnectionTypeVerifier.INSTANCE;
        }

        public static final class ConnectionTypeVerifier implements Internal.EnumVerifier {
            public static final ConnectionTypeVerifier INSTANCE = new ConnectionTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return ConnectionType.forNumber(number) != null;
            }
        }

        private ConnectionType(int number) {
            this.number = number;
        }
    }

    public static final class ConsentDeprecatedDefaults {
        public static final MapEntryLite<String, String> defaults;

        static {
            defaults =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }
    }

    public ClientInfo() {
        appPackageName_ = "";
        sdkVersion_ = "";
        appVersionName_ = "";
    }

    /**
     * <code>advertising_info = 1;</code>
     */
    public static void setAdvertisingInfo(ClientInfo clientInfo, AdvertisingInfo2 value) {
        clientInfo.advertisingInfo_ = value;
    }

    /**
     * <code>string app_package_name = 3;</code>
     */
    public static void setAppPackageName(ClientInfo clientInfo, String str) {
        clientInfo.appPackageName_ = str;
    }

    /**
     * <code>string app_version_name = 5;</code>
     */
    public static void setAppVersionName(ClientInfo clientInfo, String str) {
        clientInfo.appVersionName_ = str;
    }

    /**
     * <code>device_info = 6;</code>
     */
    public static void setDeviceInfo(ClientInfo clientInfo, DeviceInfo2 value) {
        clientInfo.deviceInfo_ = value;
    }

    /**
     * <code>ConnectionType connection_type = 7;</code>
     */
    public static void setConnectionType(ClientInfo clientInfo, int connectionType) {
        clientInfo.connectionType_ = connectionType;
    }

    /**
     * <code>consent = 8;</code>
     */
    public static void setConsent(ClientInfo clientInfo, Consent2 value) {
        clientInfo.consent_ = value;
    }

    /**
     * Sets the SDK version to the built-in value.
     * <p>
     * <code>string sdk_version = 4;</code>
     */
    public static void resetSdkVersion(ClientInfo clientInfo) {
        clientInfo.sdkVersion_ = "1.11.9";
    }

    public static final class ClientInfoBuilder extends GeneratedMessageLite.Builder<ClientInfo, ClientInfoBuilder>
            implements MessageLiteOrBuilder {
        public ClientInfoBuilder() {
            super(ClientInfo.getDefaultInstance());
        }

        /**
         * <code>advertising_info = 1;</code>
         */
        public final void setAdvertisingInfo(AdvertisingInfo2 value) {
            copyOnWrite();
            value.getClass();
            ClientInfo.setAdvertisingInfo(instance, value);
        }

        /**
         * <code>string app_package_name = 3;</code>
         */
        public final void setAppPackageName(String value) {
            copyOnWrite();
            value.getClass();
            ClientInfo.setAppPackageName(instance, value);
        }

        /**
         * <code>string app_version_name = 5;</code>
         */
        public final void setAppVersionName(String value) {
            copyOnWrite();

            ClientInfo.setAppVersionName(instance, value);
        }

        /**
         * <code>device_info = 6;</code>
         */
        public final void setDeviceInfo(DeviceInfo2 value) {
            copyOnWrite();

            ClientInfo.setDeviceInfo(instance, value);
        }

        /**
         * <code>ConnectionType connection_type = 7;</code>
         */
        public final void setConnectionType(ConnectionType connectionType) {
            copyOnWrite();

            ClientInfo.setConnectionType(instance, connectionType.getNumber());
        }

        /**
         * <code>consent = 8;</code>
         */
        public final void setConsent(Consent2 value) {
            copyOnWrite();

            ClientInfo.setConsent(instance, value);
        }

        /**
         * Sets the SDK version to the built-in value.
         * <p>
         * <code>string sdk_version = 4;</code>
         */
        public final void setSdkVersion() {
            copyOnWrite();

            ClientInfo.resetSdkVersion(instance);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new ClientInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {
                        "advertisingInfo_",
                        "consentDeprecated_",
                        ConsentDeprecatedDefaults.defaults,
                        "appPackageName_",
                        "sdkVersion_",
                        "appVersionName_",
                        "deviceInfo_",
                        "connectionType_",
                        "consent_"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\t\u00022\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\t\u0007\f\b\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientInfo> parser = PARSER;

                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
