package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo2 extends GeneratedMessageLite<DeviceInfo2, DeviceInfo2.DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BRAND_FIELD_NUMBER = 2;
    public static final int CARRIER_FIELD_NUMBER = 9;
    private static final DeviceInfo2 DEFAULT_INSTANCE;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 6;
    public static final int MODEL_FIELD_NUMBER = 3;
    public static final int NETWORK_FIELD_NUMBER = 4;
    public static final int OPERATING_SYSTEM_FIELD_NUMBER = 7;
    public static final int OPERATING_SYSTEM_VERSION_FIELD_NUMBER = 8;
    private static volatile Parser<DeviceInfo2> PARSER = null;
    public static final int SCREEN_LAYOUT_FIELD_NUMBER = 12;
    public static final int SIM_FIELD_NUMBER = 10;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int USER_AGENT_FIELD_NUMBER = 11;
    private String brand_ = "";
    private String carrier_ = "";
    private String language_ = "";
    private String locale_ = "";
    private String model_ = "";
    private int network_;
    private String operatingSystemVersion_ = "";
    private String operatingSystem_ = "";
    private String screenLayout_ = "";
    private String sim_ = "";
    private int type_;
    private String userAgent_ = "";

    public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo2, DeviceInfoBuilder> implements MessageLiteOrBuilder {
        public DeviceInfoBuilder() {
            super(DeviceInfo2.defaultInstance());
        }

        public final void setLanguage(String value) {
            copyOnWrite();
            DeviceInfo2.setLanguage(this.instance, value);
        }

        public final void setBrand(String value) {
            copyOnWrite();
            DeviceInfo2.setBrand(this.instance, value);
        }

        public final void setModel(String value) {
            copyOnWrite();
            DeviceInfo2.setModel(this.instance, value);
        }

        public final void setNetwork(ConnectionType value) {
            copyOnWrite();
            DeviceInfo2.setNetwork(this.instance, value);
        }

        public final void setType(DeviceType value) {
            copyOnWrite();
            DeviceInfo2.setType(this.instance, value);
        }

        public final void setLocale(String value) {
            copyOnWrite();
            DeviceInfo2.setLocale(this.instance, value);
        }

        public final void setOperatingSystem() {
            copyOnWrite();
            DeviceInfo2.setOperatingSystem(this.instance);
        }

        public final void setOperatingSystemVersion(String value) {
            copyOnWrite();
            DeviceInfo2.setOperatingSystemVersion(this.instance, value);
        }

        public final void clearCarrier() {
            copyOnWrite();
            DeviceInfo2.clearCarrier(this.instance);
        }

        public final void clearSim() {
            copyOnWrite();
            DeviceInfo2.clearSim(this.instance);
        }

        public final void setUserAgent(String value) {
            copyOnWrite();
            DeviceInfo2.setUserAgent(this.instance, value);
        }

        public final void setScreenLayout(String value) {
            copyOnWrite();
            DeviceInfo2.setScreenLayout(this.instance, value);
        }
    }

    public enum ConnectionType implements Internal.EnumLite {
        INVALID(0),
        THREE_G(1),
        FOUR_G(2),
        FIVE_G(3),
        WIFI(4),
        UNRECOGNIZED(-1);
        
        public static final int FIVE_G_VALUE = 3;
        public static final int FOUR_G_VALUE = 2;
        public static final int INVALID_VALUE = 0;
        public static final int THREE_G_VALUE = 1;
        public static final int WIFI_VALUE = 4;
        private static final Internal.EnumLiteMap<ConnectionType> internalValueMap = new Internal.EnumLiteMap<ConnectionType>() {
            @Override
            public final ConnectionType findValueByNumber(int number) {
                return ConnectionType.forNumber(number);
            }
        };
        private final int value;

        public static final class ConnectionTypeVerifier implements Internal.EnumVerifier {
            public static final ConnectionTypeVerifier INSTANCE = new ConnectionTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return ConnectionType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static ConnectionType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ConnectionType forNumber(int value) {
            if (value == 0) {
                return INVALID;
            }
            if (value == 1) {
                return THREE_G;
            }
            if (value == 2) {
                return FOUR_G;
            }
            if (value == 3) {
                return FIVE_G;
            }
            if (value != 4) {
                return null;
            }
            return WIFI;
        }

        public static Internal.EnumLiteMap<ConnectionType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ConnectionTypeVerifier.INSTANCE;
        }

        private ConnectionType(int value) {
            this.value = value;
        }
    }

    public enum DeviceType implements Internal.EnumLite {
        UNKNOWN(0),
        PHONE(1),
        TABLET(2),
        UNRECOGNIZED(-1);
        
        public static final int PHONE_VALUE = 1;
        public static final int TABLET_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap<DeviceType> internalValueMap = new Internal.EnumLiteMap<DeviceType>() {
            @Override
            public final DeviceType findValueByNumber(int number) {
                return DeviceType.forNumber(number);
            }
        };
        private final int value;

        public static final class DeviceTypeVerifier implements Internal.EnumVerifier {
            public static final DeviceTypeVerifier INSTANCE = new DeviceTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return DeviceType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static DeviceType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static DeviceType forNumber(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return PHONE;
            }
            if (value != 2) {
                return null;
            }
            return TABLET;
        }

        public static Internal.EnumLiteMap<DeviceType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DeviceTypeVerifier.INSTANCE;
        }

        private DeviceType(int value) {
            this.value = value;
        }
    }

    static {
        DeviceInfo2 defaultInstance = new DeviceInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, defaultInstance);
    }

    public static void setLanguage(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.language_ = value;
    }

    public static void setBrand(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.brand_ = value;
    }

    public static void setModel(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.model_ = value;
    }

    public static void setNetwork(DeviceInfo2 deviceInfo, ConnectionType value) {
        deviceInfo.getClass();
        deviceInfo.network_ = value.getNumber();
    }

    public static void setType(DeviceInfo2 deviceInfo, DeviceType value) {
        deviceInfo.getClass();
        deviceInfo.type_ = value.getNumber();
    }

    public static void setLocale(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.locale_ = value;
    }

    public static void setOperatingSystem(DeviceInfo2 deviceInfo) {
        deviceInfo.getClass();
        deviceInfo.operatingSystem_ = "android";
    }

    public static void setOperatingSystemVersion(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.operatingSystemVersion_ = value;
    }

    public static void clearCarrier(DeviceInfo2 deviceInfo) {
        deviceInfo.getClass();
        deviceInfo.carrier_ = "";
    }

    public static void clearSim(DeviceInfo2 deviceInfo) {
        deviceInfo.getClass();
        deviceInfo.sim_ = "";
    }

    public static void setUserAgent(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.userAgent_ = value;
    }

    public static void setScreenLayout(DeviceInfo2 deviceInfo, String value) {
        deviceInfo.getClass();
        value.getClass();
        deviceInfo.screenLayout_ = value;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo2();
            case NEW_BUILDER:
                return new DeviceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\f\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208", new Object[]{"language_", "brand_", "model_", "network_", "type_", "locale_", "operatingSystem_", "operatingSystemVersion_", "carrier_", "sim_", "userAgent_", "screenLayout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}
