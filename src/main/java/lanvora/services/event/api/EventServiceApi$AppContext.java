package lanvora.services.event.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventServiceApi$AppContext extends
        GeneratedMessageLite<EventServiceApi$AppContext, EventServiceApi$AppContext.AppContextBuilder> implements
        MessageLiteOrBuilder {
    public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_FIELD_NUMBER = 3;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int DEVICE_INFO_FIELD_NUMBER = 16;
    public static final int FIREBASE_ID_FIELD_NUMBER = 13;
    public static final int FIRST_INSTALL_MILLIS_FIELD_NUMBER = 18;
    public static final int GOOGLE_ADVERTISING_ID_FIELD_NUMBER = 11;
    public static final int ICCID_FIELD_NUMBER = 7;
    public static final int IMEI_FIELD_NUMBER = 6;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 14;
    public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 19;
    public static final int LOG_TIMESTAMP_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 17;
    private static volatile Parser<EventServiceApi$AppContext> PARSER;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 8;
    public static final int PROFILE_ID_FIELD_NUMBER = 10;
    public static final int PSEUDO_ID_FIELD_NUMBER = 12;
    public static final int REMOTE_ADDRESS_FIELD_NUMBER = 15;
    public static final int LANVORA_ID_FIELD_NUMBER = 9;
    private static final EventServiceApi$AppContext DEFAULT_INSTANCE;
    private int bitField0_;
    private EventServiceApi$DeviceInfo deviceInfo_;
    private Timestamp firstInstallMillis_;
    private Timestamp lastUpdateTime_;
    private Timestamp logTimestamp_;
    private Struct metadata_;
    private String appPackageName_ = "";
    private String appVersion_ = "";
    private String deviceId_ = "";
    private String imei_ = "";
    private String iccid_ = "";
    private String phoneNumber_ = "";
    private String lanvoraId_ = "";
    private String profileId_ = "";
    private String googleAdvertisingId_ = "";
    private String pseudoId_ = "";
    private String firebaseId_ = "";
    private String installationId_ = "";
    private String remoteAddress_ = "";

    private EventServiceApi$AppContext() {
    }

    public static void setAppPackageName2(EventServiceApi$AppContext request, String value) {
        request.setAppPackageName(value);
    }

    public static void setAppVersion2(EventServiceApi$AppContext request, String value) {
        request.setAppVersion(value);
    }

    public static void setDeviceId2(EventServiceApi$AppContext request, String value) {
        request.setDeviceId(value);
    }

    private void clearAppPackageName() {
        this.appPackageName_ = getDefaultInstance().getAppPackageName();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
        this.bitField0_ &= -3;
    }

    private void clearFirebaseId() {
        this.firebaseId_ = getDefaultInstance().getFirebaseId();
    }

    private void clearFirstInstallMillis() {
        this.firstInstallMillis_ = null;
        this.bitField0_ &= -9;
    }

    private void clearGoogleAdvertisingId() {
        this.googleAdvertisingId_ = getDefaultInstance().getGoogleAdvertisingId();
    }

    private void clearIccid() {
        this.iccid_ = getDefaultInstance().getIccid();
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    private void clearInstallationId() {
        this.installationId_ = getDefaultInstance().getInstallationId();
    }

    private void clearLastUpdateTime() {
        this.lastUpdateTime_ = null;
        this.bitField0_ &= -17;
    }

    private void clearLogTimestamp() {
        this.logTimestamp_ = null;
        this.bitField0_ &= -2;
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void clearProfileId() {
        this.profileId_ = getDefaultInstance().getProfileId();
    }

    private void clearPseudoId() {
        this.pseudoId_ = getDefaultInstance().getPseudoId();
    }

    private void clearRemoteAddress() {
        this.remoteAddress_ = getDefaultInstance().getRemoteAddress();
    }

    private void clearLanvoraId() {
        this.lanvoraId_ = getDefaultInstance().getLanvoraId();
    }

    public static void setDeviceInfo2(EventServiceApi$AppContext request, EventServiceApi$DeviceInfo deviceInfo) {
        request.setDeviceInfo(deviceInfo);
    }

    public static void setFirebaseId2(EventServiceApi$AppContext request, String value) {
        request.setFirebaseId(value);
    }

    public static void setFirstInstallMillis2(EventServiceApi$AppContext request, Timestamp firstInstallMillis) {
        request.setFirstInstallMillis(firstInstallMillis);
    }

    public static void setGoogleAdvertisingId2(EventServiceApi$AppContext request, String value) {
        request.setGoogleAdvertisingId(value);
    }

    public static EventServiceApi$AppContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setImei2(EventServiceApi$AppContext request, String value) {
        request.setImei(value);
    }

    public static void setInstallationId2(EventServiceApi$AppContext request, String value) {
        request.setInstallationId(value);
    }

    public static void setLastUpdateTime2(EventServiceApi$AppContext request, Timestamp lastUpdateTime) {
        request.setLastUpdateTime(lastUpdateTime);
    }

    public static void setLogTimestamp2(EventServiceApi$AppContext request, Timestamp logTimestamp) {
        request.setLogTimestamp(logTimestamp);
    }

    public static void setPhoneNumber2(EventServiceApi$AppContext request, String value) {
        request.setPhoneNumber(value);
    }

    public static void setProfileId2(EventServiceApi$AppContext request, String value) {
        request.setProfileId(value);
    }

    private void mergeDeviceInfo(EventServiceApi$DeviceInfo value) {
        value.getClass();
        if (this.deviceInfo_ != null && this.deviceInfo_ != EventServiceApi$DeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = EventServiceApi$DeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(value).buildPartial();
        } else {
            this.deviceInfo_ = value;
        }

        this.bitField0_ |= 2;
    }

    private void mergeFirstInstallMillis(Timestamp value) {
        value.getClass();
        if (this.firstInstallMillis_ != null && this.firstInstallMillis_ != Timestamp.getDefaultInstance()) {
            this.firstInstallMillis_ = Timestamp.newBuilder(this.firstInstallMillis_).mergeFrom(value).buildPartial();
        } else {
            this.firstInstallMillis_ = value;
        }

        this.bitField0_ |= 8;
    }

    private void mergeLastUpdateTime(Timestamp value) {
        value.getClass();
        if (this.lastUpdateTime_ != null && this.lastUpdateTime_ != Timestamp.getDefaultInstance()) {
            this.lastUpdateTime_ = Timestamp.newBuilder(this.lastUpdateTime_).mergeFrom(value).buildPartial();
        } else {
            this.lastUpdateTime_ = value;
        }

        this.bitField0_ |= 16;
    }

    private void mergeLogTimestamp(Timestamp value) {
        value.getClass();
        if (this.logTimestamp_ != null && this.logTimestamp_ != Timestamp.getDefaultInstance()) {
            this.logTimestamp_ = Timestamp.newBuilder(this.logTimestamp_).mergeFrom(value).buildPartial();
        } else {
            this.logTimestamp_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void mergeMetadata(Struct value) {
        value.getClass();
        if (this.metadata_ != null && this.metadata_ != Struct.getDefaultInstance()) {
            this.metadata_ = Struct.newBuilder(this.metadata_).mergeFrom(value).buildPartial();
        } else {
            this.metadata_ = value;
        }

        this.bitField0_ |= 4;
    }

    public static void setPseudoId2(EventServiceApi$AppContext request, String value) {
        request.setPseudoId(value);
    }

    public static EventServiceApi$AppContext.AppContextBuilder newBuilder() {
        return (EventServiceApi$AppContext.AppContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLanvoraId2(EventServiceApi$AppContext request, String value) {
        request.setLanvoraId(value);
    }

    public static EventServiceApi$AppContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventServiceApi$AppContext parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$AppContext parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EventServiceApi$AppContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppPackageName(String value) {
        value.getClass();
        this.appPackageName_ = value;
    }

    private void setAppPackageNameBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appPackageName_ = value.toStringUtf8();
    }

    private void setAppVersion(String value) {
        value.getClass();
        this.appVersion_ = value;
    }

    private void setAppVersionBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appVersion_ = value.toStringUtf8();
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setDeviceInfo(EventServiceApi$DeviceInfo value) {
        value.getClass();
        this.deviceInfo_ = value;
        this.bitField0_ |= 2;
    }

    private void setFirebaseId(String value) {
        value.getClass();
        this.firebaseId_ = value;
    }

    private void setFirebaseIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.firebaseId_ = value.toStringUtf8();
    }

    private void setFirstInstallMillis(Timestamp value) {
        value.getClass();
        this.firstInstallMillis_ = value;
        this.bitField0_ |= 8;
    }

    private void setGoogleAdvertisingId(String value) {
        value.getClass();
        this.googleAdvertisingId_ = value;
    }

    private void setGoogleAdvertisingIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.googleAdvertisingId_ = value.toStringUtf8();
    }

    private void setIccid(String value) {
        value.getClass();
        this.iccid_ = value;
    }

    private void setIccidBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iccid_ = value.toStringUtf8();
    }

    private void setImei(String value) {
        value.getClass();
        this.imei_ = value;
    }

    private void setImeiBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.imei_ = value.toStringUtf8();
    }

    private void setInstallationId(String value) {
        value.getClass();
        this.installationId_ = value;
    }

    private void setInstallationIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.installationId_ = value.toStringUtf8();
    }

    private void setLastUpdateTime(Timestamp value) {
        value.getClass();
        this.lastUpdateTime_ = value;
        this.bitField0_ |= 16;
    }

    private void setLogTimestamp(Timestamp value) {
        value.getClass();
        this.logTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    private void setMetadata(Struct value) {
        value.getClass();
        this.metadata_ = value;
        this.bitField0_ |= 4;
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    private void setProfileId(String value) {
        value.getClass();
        this.profileId_ = value;
    }

    private void setProfileIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.profileId_ = value.toStringUtf8();
    }

    private void setPseudoId(String value) {
        value.getClass();
        this.pseudoId_ = value;
    }

    private void setPseudoIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pseudoId_ = value.toStringUtf8();
    }

    private void setRemoteAddress(String value) {
        value.getClass();
        this.remoteAddress_ = value;
    }

    private void setRemoteAddressBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.remoteAddress_ = value.toStringUtf8();
    }

    private void setLanvoraId(String value) {
        value.getClass();
        this.lanvoraId_ = value;
    }

    private void setLanvoraIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lanvoraId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventServiceApi$AppContext();
            case NEW_BUILDER:
                return new EventServiceApi$AppContext.AppContextBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appPackageName_", "appVersion_", "logTimestamp_", "deviceId_", "imei_", "iccid_", "phoneNumber_", "lanvoraId_", "profileId_", "googleAdvertisingId_", "pseudoId_", "firebaseId_", "installationId_", "remoteAddress_", "deviceInfo_", "metadata_", "firstInstallMillis_", "lastUpdateTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0001\u0002\u0013\u0012\u0000\u0000\u0000\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u1009\u0001\u0011\u1009\u0002\u0012\u1009\u0003\u0013\u1009\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventServiceApi$AppContext.class) {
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

    public String getAppPackageName() {
        return this.appPackageName_;
    }

    public ByteString getAppPackageNameBytes() {
        return ByteString.copyFromUtf8(this.appPackageName_);
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public EventServiceApi$DeviceInfo getDeviceInfo() {
        return this.deviceInfo_ == null ? EventServiceApi$DeviceInfo.getDefaultInstance() : this.deviceInfo_;
    }

    public String getFirebaseId() {
        return this.firebaseId_;
    }

    public ByteString getFirebaseIdBytes() {
        return ByteString.copyFromUtf8(this.firebaseId_);
    }

    public Timestamp getFirstInstallMillis() {
        return this.firstInstallMillis_ == null ? Timestamp.getDefaultInstance() : this.firstInstallMillis_;
    }

    public String getGoogleAdvertisingId() {
        return this.googleAdvertisingId_;
    }

    public ByteString getGoogleAdvertisingIdBytes() {
        return ByteString.copyFromUtf8(this.googleAdvertisingId_);
    }

    public String getIccid() {
        return this.iccid_;
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.iccid_);
    }

    public String getImei() {
        return this.imei_;
    }

    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    public String getInstallationId() {
        return this.installationId_;
    }

    public ByteString getInstallationIdBytes() {
        return ByteString.copyFromUtf8(this.installationId_);
    }

    public Timestamp getLastUpdateTime() {
        return this.lastUpdateTime_ == null ? Timestamp.getDefaultInstance() : this.lastUpdateTime_;
    }

    public Timestamp getLogTimestamp() {
        return this.logTimestamp_ == null ? Timestamp.getDefaultInstance() : this.logTimestamp_;
    }

    public Struct getMetadata() {
        return this.metadata_ == null ? Struct.getDefaultInstance() : this.metadata_;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    public String getProfileId() {
        return this.profileId_;
    }

    public ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
    }

    public String getPseudoId() {
        return this.pseudoId_;
    }

    public ByteString getPseudoIdBytes() {
        return ByteString.copyFromUtf8(this.pseudoId_);
    }

    public String getRemoteAddress() {
        return this.remoteAddress_;
    }

    public ByteString getRemoteAddressBytes() {
        return ByteString.copyFromUtf8(this.remoteAddress_);
    }

    public String getLanvoraId() {
        return this.lanvoraId_;
    }

    public ByteString getLanvoraIdBytes() {
        return ByteString.copyFromUtf8(this.lanvoraId_);
    }

    public boolean hasDeviceInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFirstInstallMillis() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLastUpdateTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasLogTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMetadata() {
        return (this.bitField0_ & 4) != 0;
    }

    public static EventServiceApi$AppContext.AppContextBuilder newBuilder(EventServiceApi$AppContext prototype) {
        return (EventServiceApi$AppContext.AppContextBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventServiceApi$AppContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$AppContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$AppContext parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$AppContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$AppContext parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$AppContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$AppContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$AppContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$AppContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$AppContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new EventServiceApi$AppContext();
        GeneratedMessageLite.registerDefaultInstance(EventServiceApi$AppContext.class, DEFAULT_INSTANCE);
    }

    public static final class AppContextBuilder extends GeneratedMessageLite.Builder<EventServiceApi$AppContext, EventServiceApi$AppContext.AppContextBuilder> implements MessageLiteOrBuilder {
        public AppContextBuilder() {
            super(EventServiceApi$AppContext.defaultInstance());
        }

        public final void setAppPackageName2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setAppPackageName2(this.instance, value);
        }

        public final void setAppVersion2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setAppVersion2(this.instance, value);
        }

        public final void setDeviceId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setDeviceId2(this.instance, value);
        }

        public final void setDeviceInfo2(EventServiceApi$DeviceInfo value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setDeviceInfo2(this.instance, value);
        }

        public final void setFirebaseId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setFirebaseId2(this.instance, value);
        }

        public final void setFirstInstallMillis2(Timestamp value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setFirstInstallMillis2(this.instance, value);
        }

        public final void setGoogleAdvertisingId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setGoogleAdvertisingId2(this.instance, value);
        }

        public final void setImei2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setImei2(this.instance, value);
        }

        public final void setInstallationId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setInstallationId2(this.instance, value);
        }

        public final void setLastUpdateTime2(Timestamp value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setLastUpdateTime2(this.instance, value);
        }

        public final void setLogTimestamp2(Timestamp value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setLogTimestamp2(this.instance, value);
        }

        public final void setPhoneNumber2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setPhoneNumber2(this.instance, value);
        }

        public final void setProfileId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setProfileId2(this.instance, value);
        }

        public final void setPseudoId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setPseudoId2(this.instance, value);
        }

        public final void setLanvoraId2(String value) {
            this.copyOnWrite();
            EventServiceApi$AppContext.setLanvoraId2(this.instance, value);
        }
    }
}
