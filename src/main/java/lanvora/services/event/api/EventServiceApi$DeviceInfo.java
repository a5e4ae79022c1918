package lanvora.services.event.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventServiceApi$DeviceInfo extends GeneratedMessageLite<EventServiceApi$DeviceInfo, EventServiceApi$DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BRAND_FIELD_NUMBER = 2;
    public static final int CARRIER_FIELD_NUMBER = 9;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 6;
    public static final int MODEL_FIELD_NUMBER = 3;
    public static final int NETWORK_FIELD_NUMBER = 4;
    public static final int OPERATING_SYSTEM_FIELD_NUMBER = 7;
    public static final int OPERATING_SYSTEM_VERSION_FIELD_NUMBER = 8;
    private static volatile Parser<EventServiceApi$DeviceInfo> PARSER;
    public static final int SCREEN_LAYOUT_FIELD_NUMBER = 12;
    public static final int SIM_FIELD_NUMBER = 10;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int USER_AGENT_FIELD_NUMBER = 11;
    private static final EventServiceApi$DeviceInfo DEFAULT_INSTANCE;
    private int network_;
    private int type_;
    private String language_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String locale_ = "";
    private String operatingSystem_ = "";
    private String operatingSystemVersion_ = "";
    private String carrier_ = "";
    private String sim_ = "";
    private String userAgent_ = "";
    private String screenLayout_ = "";

    private EventServiceApi$DeviceInfo() {
    }

    public static void setBrand2(EventServiceApi$DeviceInfo request, String value) {
        request.setBrand(value);
    }

    public static void setCarrier2(EventServiceApi$DeviceInfo request, String value) {
        request.setCarrier(value);
    }

    public static void setLanguage2(EventServiceApi$DeviceInfo request, String value) {
        request.setLanguage(value);
    }

    private void clearBrand() {
        this.brand_ = getDefaultInstance().getBrand();
    }

    private void clearCarrier() {
        this.carrier_ = getDefaultInstance().getCarrier();
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void clearModel() {
        this.model_ = getDefaultInstance().getModel();
    }

    private void clearNetwork() {
        this.network_ = 0;
    }

    private void clearOperatingSystem() {
        this.operatingSystem_ = getDefaultInstance().getOperatingSystem();
    }

    private void clearOperatingSystemVersion() {
        this.operatingSystemVersion_ = getDefaultInstance().getOperatingSystemVersion();
    }

    private void clearScreenLayout() {
        this.screenLayout_ = getDefaultInstance().getScreenLayout();
    }

    private void clearSim() {
        this.sim_ = getDefaultInstance().getSim();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUserAgent() {
        this.userAgent_ = getDefaultInstance().getUserAgent();
    }

    public static void setLocale2(EventServiceApi$DeviceInfo request, String value) {
        request.setLocale(value);
    }

    public static void setModel2(EventServiceApi$DeviceInfo request, String value) {
        request.setModel(value);
    }

    public static void setNetwork2(EventServiceApi$DeviceInfo request, EventServiceApi$DeviceInfo.NetworkType value) {
        request.setNetwork(value);
    }

    public static void setOperatingSystemToAndroid(EventServiceApi$DeviceInfo request) {
        request.setOperatingSystem("android");
    }

    public static EventServiceApi$DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOperatingSystemVersion2(EventServiceApi$DeviceInfo request, String value) {
        request.setOperatingSystemVersion(value);
    }

    public static void setScreenLayout2(EventServiceApi$DeviceInfo request, String value) {
        request.setScreenLayout(value);
    }

    public static void setSim2(EventServiceApi$DeviceInfo request, String value) {
        request.setSim(value);
    }

    public static void setType2(EventServiceApi$DeviceInfo request, EventServiceApi$DeviceInfo.DeviceType value) {
        request.setType(value);
    }

    public static void setUserAgent2(EventServiceApi$DeviceInfo request, String value) {
        request.setUserAgent(value);
    }

    public static EventServiceApi$DeviceInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventServiceApi$DeviceInfo.DeviceInfoBuilder newBuilder() {
        return (EventServiceApi$DeviceInfo.DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventServiceApi$DeviceInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$DeviceInfo parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EventServiceApi$DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBrand(String value) {
        value.getClass();
        this.brand_ = value;
    }

    private void setBrandBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.brand_ = value.toStringUtf8();
    }

    private void setCarrier(String value) {
        value.getClass();
        this.carrier_ = value;
    }

    private void setCarrierBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.carrier_ = value.toStringUtf8();
    }

    private void setLanguage(String value) {
        value.getClass();
        this.language_ = value;
    }

    private void setLanguageBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.language_ = value.toStringUtf8();
    }

    private void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
    }

    private void setLocaleBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locale_ = value.toStringUtf8();
    }

    private void setModel(String value) {
        value.getClass();
        this.model_ = value;
    }

    private void setModelBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.model_ = value.toStringUtf8();
    }

    private void setNetwork(EventServiceApi$DeviceInfo.NetworkType value) {
        this.network_ = value.getNumber();
    }

    private void setNetworkValue(int value) {
        this.network_ = value;
    }

    private void setOperatingSystem(String value) {
        value.getClass();
        this.operatingSystem_ = value;
    }

    private void setOperatingSystemBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operatingSystem_ = value.toStringUtf8();
    }

    private void setOperatingSystemVersion(String value) {
        value.getClass();
        this.operatingSystemVersion_ = value;
    }

    private void setOperatingSystemVersionBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operatingSystemVersion_ = value.toStringUtf8();
    }

    private void setScreenLayout(String value) {
        value.getClass();
        this.screenLayout_ = value;
    }

    private void setScreenLayoutBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.screenLayout_ = value.toStringUtf8();
    }

    private void setSim(String value) {
        value.getClass();
        this.sim_ = value;
    }

    private void setSimBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sim_ = value.toStringUtf8();
    }

    private void setType(EventServiceApi$DeviceInfo.DeviceType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setUserAgent(String value) {
        value.getClass();
        this.userAgent_ = value;
    }

    private void setUserAgentBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userAgent_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventServiceApi$DeviceInfo();
            case NEW_BUILDER:
                return new EventServiceApi$DeviceInfo.DeviceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"language_", "brand_", "model_", "network_", "type_", "locale_", "operatingSystem_", "operatingSystemVersion_", "carrier_", "sim_", "userAgent_", "screenLayout_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\f\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventServiceApi$DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getBrand() {
        return this.brand_;
    }

    public ByteString getBrandBytes() {
        return ByteString.copyFromUtf8(this.brand_);
    }

    public String getCarrier() {
        return this.carrier_;
    }

    public ByteString getCarrierBytes() {
        return ByteString.copyFromUtf8(this.carrier_);
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    public String getModel() {
        return this.model_;
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(this.model_);
    }

    public EventServiceApi$DeviceInfo.NetworkType getNetwork() {
        EventServiceApi$DeviceInfo.NetworkType network = NetworkType.forNumber(this.network_);
        return network == null ? NetworkType.UNRECOGNIZED : network;
    }

    public int getNetworkValue() {
        return this.network_;
    }

    public String getOperatingSystem() {
        return this.operatingSystem_;
    }

    public ByteString getOperatingSystemBytes() {
        return ByteString.copyFromUtf8(this.operatingSystem_);
    }

    public String getOperatingSystemVersion() {
        return this.operatingSystemVersion_;
    }

    public ByteString getOperatingSystemVersionBytes() {
        return ByteString.copyFromUtf8(this.operatingSystemVersion_);
    }

    public String getScreenLayout() {
        return this.screenLayout_;
    }

    public ByteString getScreenLayoutBytes() {
        return ByteString.copyFromUtf8(this.screenLayout_);
    }

    public String getSim() {
        return this.sim_;
    }

    public ByteString getSimBytes() {
        return ByteString.copyFromUtf8(this.sim_);
    }

    public EventServiceApi$DeviceInfo.DeviceType getType() {
        EventServiceApi$DeviceInfo.DeviceType type = DeviceType.forNumber(this.type_);
        return type == null ? DeviceType.UNRECOGNIZED : type;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public String getUserAgent() {
        return this.userAgent_;
    }

    public ByteString getUserAgentBytes() {
        return ByteString.copyFromUtf8(this.userAgent_);
    }

    public static EventServiceApi$DeviceInfo.DeviceInfoBuilder newBuilder(EventServiceApi$DeviceInfo prototype) {
        return (EventServiceApi$DeviceInfo.DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventServiceApi$DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$DeviceInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$DeviceInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new EventServiceApi$DeviceInfo();
        GeneratedMessageLite.registerDefaultInstance(EventServiceApi$DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<EventServiceApi$DeviceInfo, EventServiceApi$DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
        public DeviceInfoBuilder() {
            super(EventServiceApi$DeviceInfo.defaultInstance());
        }

        public final void setBrand2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setBrand2(this.instance, value);
        }

        public final void setCarrier2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setCarrier2(this.instance, value);
        }

        public final void setLanguage2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setLanguage2(this.instance, value);
        }

        public final void setLocale2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setLocale2(this.instance, value);
        }

        public final void setModel2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setModel2(this.instance, value);
        }

        public final void setNetwork2(EventServiceApi$DeviceInfo.NetworkType value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setNetwork2(this.instance, value);
        }

        public final void setOperatingSystemToAndroid() {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setOperatingSystemToAndroid(this.instance);
        }

        public final void setOperatingSystemVersion2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setOperatingSystemVersion2(this.instance, value);
        }

        public final void setScreenLayout2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setScreenLayout2(this.instance, value);
        }

        public final void setSim2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setSim2(this.instance, value);
        }

        public final void setType2(EventServiceApi$DeviceInfo.DeviceType value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setType2(this.instance, value);
        }

        public final void setUserAgent2(String value) {
            this.copyOnWrite();
            EventServiceApi$DeviceInfo.setUserAgent2(this.instance, value);
        }
    }

    public static enum DeviceType implements Internal.EnumLite {
        UNKNOWN(0),
        PHONE(1),
        TABLET(2),
        UNRECOGNIZED(-1);

        public static final int PHONE_VALUE = 1;
        public static final int TABLET_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        public final int number;
        public static final DeviceTypeMap valueMap = new DeviceTypeMap();

        private DeviceType(int value) {
            this.number = value;
        }

        @Deprecated
        public static EventServiceApi$DeviceInfo.DeviceType valueOf(int value) {
            return forNumber(value);
        }

        public static EventServiceApi$DeviceInfo.DeviceType forNumber(int value) {
            switch(value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return PHONE;
                case 2:
                    return TABLET;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EventServiceApi$DeviceInfo.DeviceType> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DeviceTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.number;
            }
        }
    }

    public static enum NetworkType implements Internal.EnumLite {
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
        public final int number;
        public static final NetworkTypeMap valueMap = new NetworkTypeMap();

        private NetworkType(int value) {
            this.number = value;
        }

        @Deprecated
        public static EventServiceApi$DeviceInfo.NetworkType valueOf(int value) {
            return forNumber(value);
        }

        public static EventServiceApi$DeviceInfo.NetworkType forNumber(int value) {
            switch(value) {
                case 0:
                    return INVALID;
                case 1:
                    return THREE_G;
                case 2:
                    return FOUR_G;
                case 3:
                    return FIVE_G;
                case 4:
                    return WIFI;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EventServiceApi$DeviceInfo.NetworkType> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return NetworkTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.number;
            }
        }
    }
}
