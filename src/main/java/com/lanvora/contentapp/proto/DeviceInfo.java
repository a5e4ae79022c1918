package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Device-specific information.
 */
public final class DeviceInfo extends
        GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
        DeviceInfoOrBuilder {
    private DeviceInfo() {
        locale_ = "";
        userAgent_ = "";
        osVersion_ = "";
        model_ = "";
        manufacturer_ = "";
        deviceId_ = "";
        timezoneId_ = "";
        imei_ = "";
        meid_ = "";
        phoneNumber_ = "";
    }

    /**
     * The device Os type.
     */
    public enum OsType
            implements Internal.EnumLite {
        /**
         * <code>OS_TYPE_UNSPECIFIED = 0;</code>
         */
        OS_TYPE_UNSPECIFIED(0),
        /**
         * <code>OS_TYPE_ANDROID = 1;</code>
         */
        OS_TYPE_ANDROID(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>OS_TYPE_UNSPECIFIED = 0;</code>
         */
        public static final int OS_TYPE_UNSPECIFIED_VALUE = 0;
        /**
         * <code>OS_TYPE_ANDROID = 1;</code>
         */
        public static final int OS_TYPE_ANDROID_VALUE = 1;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Use {@link #forNumber(int)} instead.
         * @deprecated
         */
        @Deprecated
        public static OsType valueOf(int value) {
            return forNumber(value);
        }

        public static OsType forNumber(int value) {
            switch (value) {
                case 0: return OS_TYPE_UNSPECIFIED;
                case 1: return OS_TYPE_ANDROID;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<OsType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                OsType> internalValueMap =
                new Internal.EnumLiteMap<OsType>() {
                    public OsType findValueByNumber(int number) {
                        return OsType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return OsTypeVerifier.INSTANCE;
        }

        public static final class OsTypeVerifier implements
                Internal.EnumVerifier {
            public static final OsTypeVerifier INSTANCE = new OsTypeVerifier();
            public boolean isInRange(int number) {
                return OsType.forNumber(number) != null;
            }
        };

        private final int value;

        private OsType(int value) {
            this.value = value;
        }
    }

    /**
     * The device type of the given device.
     */
    public enum DeviceType
            implements Internal.EnumLite {
        /**
         * <code>DEVICE_TYPE_UNSPECIFIED = 0;</code>
         */
        DEVICE_TYPE_UNSPECIFIED(0),
        /**
         * <code>DEVICE_TYPE_PHONE = 1;</code>
         */
        DEVICE_TYPE_PHONE(1),
        /**
         * <code>DEVICE_TYPE_TABLET = 2;</code>
         */
        DEVICE_TYPE_TABLET(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DEVICE_TYPE_UNSPECIFIED = 0;</code>
         */
        public static final int DEVICE_TYPE_UNSPECIFIED_VALUE = 0;
        /**
         * <code>DEVICE_TYPE_PHONE = 1;</code>
         */
        public static final int DEVICE_TYPE_PHONE_VALUE = 1;
        /**
         * <code>DEVICE_TYPE_TABLET = 2;</code>
         */
        public static final int DEVICE_TYPE_TABLET_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Use {@link #forNumber(int)} instead.
         * @deprecated
         */
        @Deprecated
        public static DeviceType valueOf(int value) {
            return forNumber(value);
        }

        public static DeviceType forNumber(int value) {
            switch (value) {
                case 0: return DEVICE_TYPE_UNSPECIFIED;
                case 1: return DEVICE_TYPE_PHONE;
                case 2: return DEVICE_TYPE_TABLET;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<DeviceType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                DeviceType> internalValueMap =
                new Internal.EnumLiteMap<DeviceType>() {
                    public DeviceType findValueByNumber(int number) {
                        return DeviceType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return DeviceTypeVerifier.INSTANCE;
        }

        public static final class DeviceTypeVerifier implements
                Internal.EnumVerifier {
            public static final DeviceTypeVerifier INSTANCE = new DeviceTypeVerifier();
            public boolean isInRange(int number) {
                return DeviceType.forNumber(number) != null;
            }
        };

        private final int value;

        private DeviceType(int value) {
            this.value = value;
        }
    }

    /**
     * The type of connection of the given device.
     */
    public enum ConnectionType
            implements Internal.EnumLite {
        /**
         * <code>CONNECTION_TYPE_UNSPECIFIED = 0;</code>
         */
        CONNECTION_TYPE_UNSPECIFIED(0),
        /**
         * <code>CONNECTION_TYPE_WIFI = 1;</code>
         */
        CONNECTION_TYPE_WIFI(1),
        /**
         * <code>CONNECTION_TYPE_CELLULAR = 2;</code>
         */
        CONNECTION_TYPE_CELLULAR(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>CONNECTION_TYPE_UNSPECIFIED = 0;</code>
         */
        public static final int CONNECTION_TYPE_UNSPECIFIED_VALUE = 0;
        /**
         * <code>CONNECTION_TYPE_WIFI = 1;</code>
         */
        public static final int CONNECTION_TYPE_WIFI_VALUE = 1;
        /**
         * <code>CONNECTION_TYPE_CELLULAR = 2;</code>
         */
        public static final int CONNECTION_TYPE_CELLULAR_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Use {@link #forNumber(int)} instead.
         * @deprecated
         */
        @Deprecated
        public static ConnectionType valueOf(int value) {
            return forNumber(value);
        }

        public static ConnectionType forNumber(int value) {
            switch (value) {
                case 0: return CONNECTION_TYPE_UNSPECIFIED;
                case 1: return CONNECTION_TYPE_WIFI;
                case 2: return CONNECTION_TYPE_CELLULAR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ConnectionType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ConnectionType> internalValueMap =
                new Internal.EnumLiteMap<ConnectionType>() {
                    public ConnectionType findValueByNumber(int number) {
                        return ConnectionType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return ConnectionTypeVerifier.INSTANCE;
        }

        public static final class ConnectionTypeVerifier implements
                Internal.EnumVerifier {
            public static final ConnectionTypeVerifier INSTANCE = new ConnectionTypeVerifier();
            public boolean isInRange(int number) {
                return ConnectionType.forNumber(number) != null;
            }
        };

        private final int value;

        private ConnectionType(int value) {
            this.value = value;
        }
    }

    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_;
    /**
     * <code>string locale = 1;</code>
     * @return The locale.
     */
    @Override
    public String getLocale() {
        return locale_;
    }
    /**
     * <code>string locale = 1;</code>
     * @return The bytes for locale.
     */
    @Override
    public ByteString
    getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        value.getClass();

        locale_ = value;
    }
    /**
     * <code>string locale = 1;</code>
     */
    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    public static final int USER_AGENT_FIELD_NUMBER = 2;
    private String userAgent_;
    /**
     * <code>string user_agent = 2;</code>
     * @return The userAgent.
     */
    @Override
    public String getUserAgent() {
        return userAgent_;
    }
    /**
     * <code>string user_agent = 2;</code>
     * @return The bytes for userAgent.
     */
    @Override
    public ByteString
    getUserAgentBytes() {
        return ByteString.copyFromUtf8(userAgent_);
    }
    /**
     * <code>string user_agent = 2;</code>
     * @param value The userAgent to set.
     */
    private void setUserAgent(
            String value) {
        value.getClass();

        userAgent_ = value;
    }
    /**
     * <code>string user_agent = 2;</code>
     */
    private void clearUserAgent() {

        userAgent_ = getDefaultInstance().getUserAgent();
    }
    /**
     * <code>string user_agent = 2;</code>
     * @param value The bytes for userAgent to set.
     */
    private void setUserAgentBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userAgent_ = value.toStringUtf8();

    }

    public static final int OS_TYPE_FIELD_NUMBER = 3;
    private int osType_;
    /**
     * OS type.
     *
     * <code>DeviceInfo.OsType os_type = 3;</code>
     * @return The enum numeric value on the wire for osType.
     */
    @Override public int getOsTypeValue() {
        return osType_;
    }
    @Override public OsType getOsType() {
        OsType result = OsType.forNumber(osType_);
        return result == null ? OsType.UNRECOGNIZED : result;
    }
    /**
     * OS type.
     *
     * <code>DeviceInfo.OsType os_type = 3;</code>
     * @param value The enum numeric value on the wire for osType to set.
     */
    private void setOsTypeValue(int value) {
        osType_ = value;
    }
    /**
     * OS type.
     *
     * <code>DeviceInfo.OsType os_type = 3;</code>
     * @param value The osType to set.
     */
    private void setOsType(OsType value) {
        osType_ = value.getNumber();

    }
    /**
     * OS type.
     *
     * <code>DeviceInfo.OsType os_type = 3;</code>
     */
    private void clearOsType() {

        osType_ = 0;
    }

    public static final int OS_VERSION_FIELD_NUMBER = 4;
    private String osVersion_;
    /**
     * OS version.
     *
     * <code>string os_version = 4;</code>
     * @return The osVersion.
     */
    @Override
    public String getOsVersion() {
        return osVersion_;
    }
    /**
     * OS version.
     *
     * <code>string os_version = 4;</code>
     * @return The bytes for osVersion.
     */
    @Override
    public ByteString
    getOsVersionBytes() {
        return ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * OS version.
     *
     * <code>string os_version = 4;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
            String value) {
        value.getClass();

        osVersion_ = value;
    }
    /**
     * OS version.
     *
     * <code>string os_version = 4;</code>
     */
    private void clearOsVersion() {

        osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * OS version.
     *
     * <code>string os_version = 4;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        osVersion_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 5;
    private String model_;
    /**
     * Device Model.
     *
     * <code>string model = 5;</code>
     * @return The model.
     */
    @Override
    public String getModel() {
        return model_;
    }
    /**
     * Device Model.
     *
     * <code>string model = 5;</code>
     * @return The bytes for model.
     */
    @Override
    public ByteString
    getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }
    /**
     * Device Model.
     *
     * <code>string model = 5;</code>
     * @param value The model to set.
     */
    private void setModel(
            String value) {
        value.getClass();

        model_ = value;
    }
    /**
     * Device Model.
     *
     * <code>string model = 5;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }
    /**
     * Device Model.
     *
     * <code>string model = 5;</code>
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();

    }

    public static final int MANUFACTURER_FIELD_NUMBER = 6;
    private String manufacturer_;
    /**
     * Device manufacturer.
     *
     * <code>string manufacturer = 6;</code>
     * @return The manufacturer.
     */
    @Override
    public String getManufacturer() {
        return manufacturer_;
    }
    /**
     * Device manufacturer.
     *
     * <code>string manufacturer = 6;</code>
     * @return The bytes for manufacturer.
     */
    @Override
    public ByteString
    getManufacturerBytes() {
        return ByteString.copyFromUtf8(manufacturer_);
    }
    /**
     * Device manufacturer.
     *
     * <code>string manufacturer = 6;</code>
     * @param value The manufacturer to set.
     */
    private void setManufacturer(
            String value) {
        value.getClass();

        manufacturer_ = value;
    }
    /**
     * Device manufacturer.
     *
     * <code>string manufacturer = 6;</code>
     */
    private void clearManufacturer() {

        manufacturer_ = getDefaultInstance().getManufacturer();
    }
    /**
     * Device manufacturer.
     *
     * <code>string manufacturer = 6;</code>
     * @param value The bytes for manufacturer to set.
     */
    private void setManufacturerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        manufacturer_ = value.toStringUtf8();

    }

    public static final int SCREEN_DENSITY_FIELD_NUMBER = 7;
    private float screenDensity_;
    /**
     * <code>float screen_density = 7;</code>
     * @return The screenDensity.
     */
    @Override
    public float getScreenDensity() {
        return screenDensity_;
    }
    /**
     * <code>float screen_density = 7;</code>
     * @param value The screenDensity to set.
     */
    private void setScreenDensity(float value) {

        screenDensity_ = value;
    }
    /**
     * <code>float screen_density = 7;</code>
     */
    private void clearScreenDensity() {

        screenDensity_ = 0F;
    }

    public static final int SCREEN_HEIGHT_IN_PIXELS_FIELD_NUMBER = 8;
    private float screenHeightInPixels_;
    /**
     * The height of the screen in pixels (px)
     *
     * <code>float screen_height_in_pixels = 8;</code>
     * @return The screenHeightInPixels.
     */
    @Override
    public float getScreenHeightInPixels() {
        return screenHeightInPixels_;
    }
    /**
     * The height of the screen in pixels (px)
     *
     * <code>float screen_height_in_pixels = 8;</code>
     * @param value The screenHeightInPixels to set.
     */
    private void setScreenHeightInPixels(float value) {

        screenHeightInPixels_ = value;
    }
    /**
     * The height of the screen in pixels (px)
     *
     * <code>float screen_height_in_pixels = 8;</code>
     */
    private void clearScreenHeightInPixels() {

        screenHeightInPixels_ = 0F;
    }

    public static final int SCREEN_WIDTH_IN_PIXELS_FIELD_NUMBER = 9;
    private float screenWidthInPixels_;
    /**
     * The width of the screen in pixels (px)
     *
     * <code>float screen_width_in_pixels = 9;</code>
     * @return The screenWidthInPixels.
     */
    @Override
    public float getScreenWidthInPixels() {
        return screenWidthInPixels_;
    }
    /**
     * The width of the screen in pixels (px)
     *
     * <code>float screen_width_in_pixels = 9;</code>
     * @param value The screenWidthInPixels to set.
     */
    private void setScreenWidthInPixels(float value) {

        screenWidthInPixels_ = value;
    }
    /**
     * The width of the screen in pixels (px)
     *
     * <code>float screen_width_in_pixels = 9;</code>
     */
    private void clearScreenWidthInPixels() {

        screenWidthInPixels_ = 0F;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    private String deviceId_;
    /**
     * <code>string device_id = 10;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>string device_id = 10;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public ByteString
    getDeviceIdBytes() {
        return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 10;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        value.getClass();

        deviceId_ = value;
    }
    /**
     * <code>string device_id = 10;</code>
     */
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 10;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();

    }

    public static final int CONNECTION_TYPE_FIELD_NUMBER = 11;
    private int connectionType_;
    /**
     * The type of network connection.
     *
     * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
     * @return The enum numeric value on the wire for connectionType.
     */
    @Override public int getConnectionTypeValue() {
        return connectionType_;
    }
    @Override public ConnectionType getConnectionType() {
        ConnectionType result = ConnectionType.forNumber(connectionType_);
        return result == null ? ConnectionType.UNRECOGNIZED : result;
    }
    /**
     * The type of network connection.
     *
     * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
     * @param value The enum numeric value on the wire for connectionType to set.
     */
    private void setConnectionTypeValue(int value) {
        connectionType_ = value;
    }
    /**
     * The type of network connection.
     *
     * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
     * @param value The connectionType to set.
     */
    private void setConnectionType(ConnectionType value) {
        connectionType_ = value.getNumber();

    }
    /**
     * The type of network connection.
     *
     * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
     */
    private void clearConnectionType() {

        connectionType_ = 0;
    }

    public static final int TIMEZONE_ID_FIELD_NUMBER = 12;
    private String timezoneId_;
    /**
     * <code>string timezone_id = 12;</code>
     * @return The timezoneId.
     */
    @Override
    public String getTimezoneId() {
        return timezoneId_;
    }
    /**
     * <code>string timezone_id = 12;</code>
     * @return The bytes for timezoneId.
     */
    @Override
    public ByteString
    getTimezoneIdBytes() {
        return ByteString.copyFromUtf8(timezoneId_);
    }
    /**
     * <code>string timezone_id = 12;</code>
     * @param value The timezoneId to set.
     */
    private void setTimezoneId(
            String value) {
        value.getClass();

        timezoneId_ = value;
    }
    /**
     * <code>string timezone_id = 12;</code>
     */
    private void clearTimezoneId() {

        timezoneId_ = getDefaultInstance().getTimezoneId();
    }
    /**
     * <code>string timezone_id = 12;</code>
     * @param value The bytes for timezoneId to set.
     */
    private void setTimezoneIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        timezoneId_ = value.toStringUtf8();

    }

    public static final int IMEI_FIELD_NUMBER = 13;
    private String imei_;
    /**
     * <code>string imei = 13;</code>
     * @return The imei.
     */
    @Override
    public String getImei() {
        return imei_;
    }
    /**
     * <code>string imei = 13;</code>
     * @return The bytes for imei.
     */
    @Override
    public ByteString
    getImeiBytes() {
        return ByteString.copyFromUtf8(imei_);
    }
    /**
     * <code>string imei = 13;</code>
     * @param value The imei to set.
     */
    private void setImei(
            String value) {
        value.getClass();

        imei_ = value;
    }
    /**
     * <code>string imei = 13;</code>
     */
    private void clearImei() {

        imei_ = getDefaultInstance().getImei();
    }
    /**
     * <code>string imei = 13;</code>
     * @param value The bytes for imei to set.
     */
    private void setImeiBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        imei_ = value.toStringUtf8();

    }

    public static final int MEID_FIELD_NUMBER = 14;
    private String meid_;
    /**
     * <code>string meid = 14;</code>
     * @return The meid.
     */
    @Override
    public String getMeid() {
        return meid_;
    }
    /**
     * <code>string meid = 14;</code>
     * @return The bytes for meid.
     */
    @Override
    public ByteString
    getMeidBytes() {
        return ByteString.copyFromUtf8(meid_);
    }
    /**
     * <code>string meid = 14;</code>
     * @param value The meid to set.
     */
    private void setMeid(
            String value) {
        value.getClass();

        meid_ = value;
    }
    /**
     * <code>string meid = 14;</code>
     */
    private void clearMeid() {

        meid_ = getDefaultInstance().getMeid();
    }
    /**
     * <code>string meid = 14;</code>
     * @param value The bytes for meid to set.
     */
    private void setMeidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        meid_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 15;
    private String phoneNumber_;
    /**
     * <code>string phone_number = 15;</code>
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }
    /**
     * <code>string phone_number = 15;</code>
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
    getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phone_number = 15;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();

        phoneNumber_ = value;
    }
    /**
     * <code>string phone_number = 15;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phone_number = 15;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 16;
    private int deviceType_;
    /**
     * <code>DeviceInfo.DeviceType device_type = 16;</code>
     * @return The enum numeric value on the wire for deviceType.
     */
    @Override public int getDeviceTypeValue() {
        return deviceType_;
    }
    @Override public DeviceType getDeviceType() {
        DeviceType result = DeviceType.forNumber(deviceType_);
        return result == null ? DeviceType.UNRECOGNIZED : result;
    }
    /**
     * <code>DeviceInfo.DeviceType device_type = 16;</code>
     * @param value The enum numeric value on the wire for deviceType to set.
     */
    private void setDeviceTypeValue(int value) {
        deviceType_ = value;
    }
    /**
     * <code>DeviceInfo.DeviceType device_type = 16;</code>
     * @param value The deviceType to set.
     */
    private void setDeviceType(DeviceType value) {
        deviceType_ = value.getNumber();

    }
    /**
     * <code>DeviceInfo.DeviceType device_type = 16;</code>
     */
    private void clearDeviceType() {

        deviceType_ = 0;
    }

    public static DeviceInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseFrom(ByteBuffer input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Device-specific information.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceInfo, Builder> implements
            DeviceInfoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string locale = 1;</code>
         * @return The locale.
         */
        @Override
        public String getLocale() {
            return instance.getLocale();
        }
        /**
         * <code>string locale = 1;</code>
         * @return The bytes for locale.
         */
        @Override
        public ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }
        /**
         * <code>string locale = 1;</code>
         * @param value The locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }
        /**
         * <code>string locale = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }
        /**
         * <code>string locale = 1;</code>
         * @param value The bytes for locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <code>string user_agent = 2;</code>
         * @return The userAgent.
         */
        @Override
        public String getUserAgent() {
            return instance.getUserAgent();
        }
        /**
         * <code>string user_agent = 2;</code>
         * @return The bytes for userAgent.
         */
        @Override
        public ByteString
        getUserAgentBytes() {
            return instance.getUserAgentBytes();
        }
        /**
         * <code>string user_agent = 2;</code>
         * @param value The userAgent to set.
         * @return This builder for chaining.
         */
        public Builder setUserAgent(
                String value) {
            copyOnWrite();
            instance.setUserAgent(value);
            return this;
        }
        /**
         * <code>string user_agent = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserAgent() {
            copyOnWrite();
            instance.clearUserAgent();
            return this;
        }
        /**
         * <code>string user_agent = 2;</code>
         * @param value The bytes for userAgent to set.
         * @return This builder for chaining.
         */
        public Builder setUserAgentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserAgentBytes(value);
            return this;
        }

        /**
         * OS type.
         *
         * <code>DeviceInfo.OsType os_type = 3;</code>
         * @return The enum numeric value on the wire for osType.
         */
        @Override
        public int getOsTypeValue() {
            return instance.getOsTypeValue();
        }
        /**
         * OS type.
         *
         * <code>DeviceInfo.OsType os_type = 3;</code>
         * @param value The enum numeric value on the wire for osType to set.
         * @return This builder for chaining.
         */
        public Builder setOsTypeValue(int value) {
            copyOnWrite();
            instance.setOsTypeValue(value);
            return this;
        }
        /**
         * OS type.
         *
         * <code>DeviceInfo.OsType os_type = 3;</code>
         * @return The osType.
         */
        @Override
        public OsType getOsType() {
            return instance.getOsType();
        }
        /**
         * OS type.
         *
         * <code>DeviceInfo.OsType os_type = 3;</code>
         * @param value The osType to set.
         * @return This builder for chaining.
         */
        public Builder setOsType(OsType value) {
            copyOnWrite();
            instance.setOsType(value);
            return this;
        }
        /**
         * OS type.
         *
         * <code>DeviceInfo.OsType os_type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOsType() {
            copyOnWrite();
            instance.clearOsType();
            return this;
        }

        /**
         * OS version.
         *
         * <code>string os_version = 4;</code>
         * @return The osVersion.
         */
        @Override
        public String getOsVersion() {
            return instance.getOsVersion();
        }
        /**
         * OS version.
         *
         * <code>string os_version = 4;</code>
         * @return The bytes for osVersion.
         */
        @Override
        public ByteString
        getOsVersionBytes() {
            return instance.getOsVersionBytes();
        }
        /**
         * OS version.
         *
         * <code>string os_version = 4;</code>
         * @param value The osVersion to set.
         * @return This builder for chaining.
         */
        public Builder setOsVersion(
                String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }
        /**
         * OS version.
         *
         * <code>string os_version = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOsVersion() {
            copyOnWrite();
            instance.clearOsVersion();
            return this;
        }
        /**
         * OS version.
         *
         * <code>string os_version = 4;</code>
         * @param value The bytes for osVersion to set.
         * @return This builder for chaining.
         */
        public Builder setOsVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOsVersionBytes(value);
            return this;
        }

        /**
         * Device Model.
         *
         * <code>string model = 5;</code>
         * @return The model.
         */
        @Override
        public String getModel() {
            return instance.getModel();
        }
        /**
         * Device Model.
         *
         * <code>string model = 5;</code>
         * @return The bytes for model.
         */
        @Override
        public ByteString
        getModelBytes() {
            return instance.getModelBytes();
        }
        /**
         * Device Model.
         *
         * <code>string model = 5;</code>
         * @param value The model to set.
         * @return This builder for chaining.
         */
        public Builder setModel(
                String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }
        /**
         * Device Model.
         *
         * <code>string model = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }
        /**
         * Device Model.
         *
         * <code>string model = 5;</code>
         * @param value The bytes for model to set.
         * @return This builder for chaining.
         */
        public Builder setModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setModelBytes(value);
            return this;
        }

        /**
         * Device manufacturer.
         *
         * <code>string manufacturer = 6;</code>
         * @return The manufacturer.
         */
        @Override
        public String getManufacturer() {
            return instance.getManufacturer();
        }
        /**
         * Device manufacturer.
         *
         * <code>string manufacturer = 6;</code>
         * @return The bytes for manufacturer.
         */
        @Override
        public ByteString
        getManufacturerBytes() {
            return instance.getManufacturerBytes();
        }
        /**
         * Device manufacturer.
         *
         * <code>string manufacturer = 6;</code>
         * @param value The manufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setManufacturer(
                String value) {
            copyOnWrite();
            instance.setManufacturer(value);
            return this;
        }
        /**
         * Device manufacturer.
         *
         * <code>string manufacturer = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearManufacturer() {
            copyOnWrite();
            instance.clearManufacturer();
            return this;
        }
        /**
         * Device manufacturer.
         *
         * <code>string manufacturer = 6;</code>
         * @param value The bytes for manufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setManufacturerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setManufacturerBytes(value);
            return this;
        }

        /**
         * <code>float screen_density = 7;</code>
         * @return The screenDensity.
         */
        @Override
        public float getScreenDensity() {
            return instance.getScreenDensity();
        }
        /**
         * <code>float screen_density = 7;</code>
         * @param value The screenDensity to set.
         * @return This builder for chaining.
         */
        public Builder setScreenDensity(float value) {
            copyOnWrite();
            instance.setScreenDensity(value);
            return this;
        }
        /**
         * <code>float screen_density = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearScreenDensity() {
            copyOnWrite();
            instance.clearScreenDensity();
            return this;
        }

        /**
         * The height of the screen in pixels (px)
         *
         * <code>float screen_height_in_pixels = 8;</code>
         * @return The screenHeightInPixels.
         */
        @Override
        public float getScreenHeightInPixels() {
            return instance.getScreenHeightInPixels();
        }
        /**
         * The height of the screen in pixels (px)
         *
         * <code>float screen_height_in_pixels = 8;</code>
         * @param value The screenHeightInPixels to set.
         * @return This builder for chaining.
         */
        public Builder setScreenHeightInPixels(float value) {
            copyOnWrite();
            instance.setScreenHeightInPixels(value);
            return this;
        }
        /**
         * The height of the screen in pixels (px)
         *
         * <code>float screen_height_in_pixels = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearScreenHeightInPixels() {
            copyOnWrite();
            instance.clearScreenHeightInPixels();
            return this;
        }

        /**
         * The width of the screen in pixels (px)
         *
         * <code>float screen_width_in_pixels = 9;</code>
         * @return The screenWidthInPixels.
         */
        @Override
        public float getScreenWidthInPixels() {
            return instance.getScreenWidthInPixels();
        }
        /**
         * The width of the screen in pixels (px)
         *
         * <code>float screen_width_in_pixels = 9;</code>
         * @param value The screenWidthInPixels to set.
         * @return This builder for chaining.
         */
        public Builder setScreenWidthInPixels(float value) {
            copyOnWrite();
            instance.setScreenWidthInPixels(value);
            return this;
        }
        /**
         * The width of the screen in pixels (px)
         *
         * <code>float screen_width_in_pixels = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearScreenWidthInPixels() {
            copyOnWrite();
            instance.clearScreenWidthInPixels();
            return this;
        }

        /**
         * <code>string device_id = 10;</code>
         * @return The deviceId.
         */
        @Override
        public String getDeviceId() {
            return instance.getDeviceId();
        }
        /**
         * <code>string device_id = 10;</code>
         * @return The bytes for deviceId.
         */
        @Override
        public ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }
        /**
         * <code>string device_id = 10;</code>
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }
        /**
         * <code>string device_id = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }
        /**
         * <code>string device_id = 10;</code>
         * @param value The bytes for deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceIdBytes(value);
            return this;
        }

        /**
         * The type of network connection.
         *
         * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
         * @return The enum numeric value on the wire for connectionType.
         */
        @Override
        public int getConnectionTypeValue() {
            return instance.getConnectionTypeValue();
        }
        /**
         * The type of network connection.
         *
         * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
         * @param value The enum numeric value on the wire for connectionType to set.
         * @return This builder for chaining.
         */
        public Builder setConnectionTypeValue(int value) {
            copyOnWrite();
            instance.setConnectionTypeValue(value);
            return this;
        }
        /**
         * The type of network connection.
         *
         * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
         * @return The connectionType.
         */
        @Override
        public ConnectionType getConnectionType() {
            return instance.getConnectionType();
        }
        /**
         * The type of network connection.
         *
         * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
         * @param value The connectionType to set.
         * @return This builder for chaining.
         */
        public Builder setConnectionType(ConnectionType value) {
            copyOnWrite();
            instance.setConnectionType(value);
            return this;
        }
        /**
         * The type of network connection.
         *
         * <code>DeviceInfo.ConnectionType connection_type = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearConnectionType() {
            copyOnWrite();
            instance.clearConnectionType();
            return this;
        }

        /**
         * <code>string timezone_id = 12;</code>
         * @return The timezoneId.
         */
        @Override
        public String getTimezoneId() {
            return instance.getTimezoneId();
        }
        /**
         * <code>string timezone_id = 12;</code>
         * @return The bytes for timezoneId.
         */
        @Override
        public ByteString
        getTimezoneIdBytes() {
            return instance.getTimezoneIdBytes();
        }
        /**
         * <code>string timezone_id = 12;</code>
         * @param value The timezoneId to set.
         * @return This builder for chaining.
         */
        public Builder setTimezoneId(
                String value) {
            copyOnWrite();
            instance.setTimezoneId(value);
            return this;
        }
        /**
         * <code>string timezone_id = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimezoneId() {
            copyOnWrite();
            instance.clearTimezoneId();
            return this;
        }
        /**
         * <code>string timezone_id = 12;</code>
         * @param value The bytes for timezoneId to set.
         * @return This builder for chaining.
         */
        public Builder setTimezoneIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTimezoneIdBytes(value);
            return this;
        }

        /**
         * <code>string imei = 13;</code>
         * @return The imei.
         */
        @Override
        public String getImei() {
            return instance.getImei();
        }
        /**
         * <code>string imei = 13;</code>
         * @return The bytes for imei.
         */
        @Override
        public ByteString
        getImeiBytes() {
            return instance.getImeiBytes();
        }
        /**
         * <code>string imei = 13;</code>
         * @param value The imei to set.
         * @return This builder for chaining.
         */
        public Builder setImei(
                String value) {
            copyOnWrite();
            instance.setImei(value);
            return this;
        }
        /**
         * <code>string imei = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearImei() {
            copyOnWrite();
            instance.clearImei();
            return this;
        }
        /**
         * <code>string imei = 13;</code>
         * @param value The bytes for imei to set.
         * @return This builder for chaining.
         */
        public Builder setImeiBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImeiBytes(value);
            return this;
        }

        /**
         * <code>string meid = 14;</code>
         * @return The meid.
         */
        @Override
        public String getMeid() {
            return instance.getMeid();
        }
        /**
         * <code>string meid = 14;</code>
         * @return The bytes for meid.
         */
        @Override
        public ByteString
        getMeidBytes() {
            return instance.getMeidBytes();
        }
        /**
         * <code>string meid = 14;</code>
         * @param value The meid to set.
         * @return This builder for chaining.
         */
        public Builder setMeid(
                String value) {
            copyOnWrite();
            instance.setMeid(value);
            return this;
        }
        /**
         * <code>string meid = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearMeid() {
            copyOnWrite();
            instance.clearMeid();
            return this;
        }
        /**
         * <code>string meid = 14;</code>
         * @param value The bytes for meid to set.
         * @return This builder for chaining.
         */
        public Builder setMeidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMeidBytes(value);
            return this;
        }

        /**
         * <code>string phone_number = 15;</code>
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }
        /**
         * <code>string phone_number = 15;</code>
         * @return The bytes for phoneNumber.
         */
        @Override
        public ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }
        /**
         * <code>string phone_number = 15;</code>
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }
        /**
         * <code>string phone_number = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }
        /**
         * <code>string phone_number = 15;</code>
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <code>DeviceInfo.DeviceType device_type = 16;</code>
         * @return The enum numeric value on the wire for deviceType.
         */
        @Override
        public int getDeviceTypeValue() {
            return instance.getDeviceTypeValue();
        }
        /**
         * <code>DeviceInfo.DeviceType device_type = 16;</code>
         * @param value The enum numeric value on the wire for deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceTypeValue(int value) {
            copyOnWrite();
            instance.setDeviceTypeValue(value);
            return this;
        }
        /**
         * <code>DeviceInfo.DeviceType device_type = 16;</code>
         * @return The deviceType.
         */
        @Override
        public DeviceType getDeviceType() {
            return instance.getDeviceType();
        }
        /**
         * <code>DeviceInfo.DeviceType device_type = 16;</code>
         * @param value The deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceType(DeviceType value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }
        /**
         * <code>DeviceInfo.DeviceType device_type = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceType() {
            copyOnWrite();
            instance.clearDeviceType();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "locale_",
                        "userAgent_",
                        "osType_",
                        "osVersion_",
                        "model_",
                        "manufacturer_",
                        "screenDensity_",
                        "screenHeightInPixels_",
                        "screenWidthInPixels_",
                        "deviceId_",
                        "connectionType_",
                        "timezoneId_",
                        "imei_",
                        "meid_",
                        "phoneNumber_",
                        "deviceType_",
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0001\b\u0001\t\u0001\n"
                                + "\u0208\u000b\f\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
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


    private static final DeviceInfo DEFAULT_INSTANCE;
    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceInfo.class, defaultInstance);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfo> PARSER;

    public static Parser<DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
