package app.consent3;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo2 extends GeneratedMessageLite<DeviceInfo2, DeviceInfo2.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 9;
    private static final DeviceInfo2 DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 1;
    public static final int MANUFACTURER_FIELD_NUMBER = 5;
    public static final int MODEL_FIELD_NUMBER = 4;
    public static final int OS_VERSION_FIELD_NUMBER = 3;
    private static volatile Parser<DeviceInfo2> PARSER = null;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 6;
    public static final int SCREEN_HEIGHT_IN_PIXELS_FIELD_NUMBER = 7;
    public static final int SCREEN_WIDTH_IN_PIXELS_FIELD_NUMBER = 8;
    public static final int USER_AGENT_FIELD_NUMBER = 2;
    private String deviceId_;
    private String locale_;
    private String manufacturer_;
    private String model_;
    private String osVersion_;
    private float screenDensity_;
    private float screenHeightInPixels_;
    private float screenWidthInPixels_;
    private String userAgent_;

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceInfo2.DEFAULT_INSTANCE);
        }

        public final void setDeviceId(String str) {
            copyOnWrite();
            DeviceInfo2.setDeviceId(this.instance, str);
        }

        public final void setLocale(String str) {
            copyOnWrite();
            DeviceInfo2.setLocale(this.instance, str);
        }

        public final void setManufacturerFromBuild() {
            String str = Build.MANUFACTURER;
            copyOnWrite();
            str.getClass();
            DeviceInfo2.setManufacturerFromBuild(this.instance);
        }

        public final void setModelFromBuild() {
            String str = Build.MODEL;
            copyOnWrite();
            str.getClass();
            DeviceInfo2.setModelFromBuild(this.instance);
        }

        public final void setOsVersion(String str) {
            copyOnWrite();
            str.getClass();
            DeviceInfo2.setOsVersion(this.instance, str);
        }

        public final void setScreenDensity(float f) {
            copyOnWrite();
            DeviceInfo2.setScreenDensity(this.instance, f);
        }

        public final void setScreenHeightInPixels(float f) {
            copyOnWrite();
            DeviceInfo2.setScreenHeightInPixels(this.instance, f);
        }

        public final void setScreenWidthInPixels(float f) {
            copyOnWrite();
            DeviceInfo2.setScreenWidthInPixels(this.instance, f);
        }

        public final void setUserAgent(String str) {
            copyOnWrite();
            DeviceInfo2.setUserAgent(this.instance, str);
        }
    }

    static {
        DeviceInfo2 defaultInstance = new DeviceInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, defaultInstance);
    }

    public DeviceInfo2() {
        this.locale_ = "";
        this.userAgent_ = "";
        this.osVersion_ = "";
        this.model_ = "";
        this.manufacturer_ = "";
        this.deviceId_ = "";
    }

    public static void setDeviceId(DeviceInfo2 message, String str) {
        message.deviceId_ = str;
    }

    public static void setLocale(DeviceInfo2 message, String str) {
        message.locale_ = str;
    }

    public static void setManufacturerFromBuild(DeviceInfo2 message) {
        String str = Build.MANUFACTURER;
        message.manufacturer_ = str;
    }

    public static void setModelFromBuild(DeviceInfo2 message) {
        String str = Build.MODEL;
        message.model_ = str;
    }

    public static void setOsVersion(DeviceInfo2 message, String str) {
        message.osVersion_ = str;
    }

    public static void setScreenDensity(DeviceInfo2 message, float f) {
        message.screenDensity_ = f;
    }

    public static void setScreenHeightInPixels(DeviceInfo2 message, float f) {
        message.screenHeightInPixels_ = f;
    }

    public static void setScreenWidthInPixels(DeviceInfo2 message, float f) {
        message.screenWidthInPixels_ = f;
    }

    public static void setUserAgent(DeviceInfo2 message, String str) {
        message.userAgent_ = str;
    }

    public static DeviceInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0001\u0007\u0001\b\u0001\tȈ", new Object[]{"locale_", "userAgent_", "osVersion_", "model_", "manufacturer_", "screenDensity_", "screenHeightInPixels_", "screenWidthInPixels_", "deviceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfo2> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeviceInfo2.class) {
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
