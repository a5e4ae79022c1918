package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {
    public static final int ADVERTISING_INFO_FIELD_NUMBER = 4;
    public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_NAME_FIELD_NUMBER = 1;
    public static final int CONSENT_FIELD_NUMBER = 5;
    public static final int DEVICE_INFO_FIELD_NUMBER = 3;
    public static final int IS_SYSTEM_APP_FIELD_NUMBER = 6;
    private static volatile Parser<AppInfo> PARSER = null;
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    private int bitField0_;
    private AdvertisingInfo advertisingInfo_;
    private Consent consent_;
    private DeviceInfo deviceInfo_;
    private String appVersionName_ = "";
    private String appPackageName_ = "";
    private boolean isSystemApp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }

    public static AppInfo parseDelimitedFrom(InputStream entryList) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, entryList);
    }

    public static AppInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppInfo parseDelimitedFrom(InputStream entryList, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, entryList, extensionRegistryLite);
    }

    public static AppInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppInfo parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppInfo parseFrom(InputStream data, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static void clearAdvertisingInfo(AppInfo info) {
        info.advertisingInfo_ = null;
        info.bitField0_ &= -3;
    }

    public static void clearAppPackageName(AppInfo info) {
        info.appPackageName_ = getDefaultInstance().getAppPackageName();
    }

    public static void clearAppVersionName(AppInfo info) {
        info.appVersionName_ = getDefaultInstance().getAppVersionName();
    }

    public static void clearConsent(AppInfo info) {
        info.consent_ = null;
        info.bitField0_ &= -5;
    }

    public static void clearDeviceInfo(AppInfo info) {
        info.deviceInfo_ = null;
        info.bitField0_ &= -2;
    }

    public static void clearIsSystemApp(AppInfo info) {
        info.isSystemApp_ = false;
    }

    public static void mergeAdvertisingInfo(AppInfo info, AdvertisingInfo value) {
        value.getClass();
        if (info.advertisingInfo_ == null || info.advertisingInfo_ == AdvertisingInfo.getDefaultInstance()) {
            info.advertisingInfo_ = value;
        } else {
            info.advertisingInfo_ = AdvertisingInfo.newBuilder(info.advertisingInfo_).mergeFrom(value).buildPartial();
        }
        info.bitField0_ |= 2;
    }

    public static void mergeConsent(AppInfo info, Consent value) {
        value.getClass();
        if (info.consent_ == null || info.consent_ == Consent.getDefaultInstance()) {
            info.consent_ = value;
        } else {
            info.consent_ = Consent.newBuilder(info.consent_).mergeFrom(value).buildPartial();
        }
        info.bitField0_ |= 4;
    }

    public static void mergeDeviceInfo(AppInfo info, DeviceInfo value) {
        value.getClass();
        if (info.deviceInfo_ == null || info.deviceInfo_ == DeviceInfo.getDefaultInstance()) {
            info.deviceInfo_ = value;
        } else {
            info.deviceInfo_ = DeviceInfo.newBuilder(info.deviceInfo_).mergeFrom(value).buildPartial();
        }
        info.bitField0_ |= 1;
    }

    public static void setAdvertisingInfo(AppInfo info, AdvertisingInfo value) {
        value.getClass();
        info.advertisingInfo_ = value;
        info.bitField0_ |= 2;
    }

    public static void setAppPackageName(AppInfo info, String value) {
        value.getClass();
        info.appPackageName_ = value;
    }

    public static void setAppPackageNameBytes(AppInfo info, ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        info.appPackageName_ = value.toStringUtf8();
    }

    public static void setAppVersionName(AppInfo info, String value) {
        value.getClass();
        info.appVersionName_ = value;
    }

    public static void setAppVersionNameBytes(AppInfo info, ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        info.appVersionName_ = value.toStringUtf8();
    }

    public static void setConsent(AppInfo info, Consent value) {
        value.getClass();
        info.consent_ = value;
        info.bitField0_ |= 4;
    }

    public static void setDeviceInfo(AppInfo info, DeviceInfo value) {
        value.getClass();
        info.deviceInfo_ = value;
        info.bitField0_ |= 1;
    }

    public static void setIsSystemApp(AppInfo info, boolean value) {
        info.isSystemApp_ = value;
    }

    // Default instance handed to new builders.
    public static AppInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppInfo value) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AppInfo> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007", new Object[]{"bitField0_", "appVersionName_", "appPackageName_", "deviceInfo_", "advertisingInfo_", "consent_", "isSystemApp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppInfo> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AppInfo.class) {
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

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public String getAppVersionName() {
        return this.appVersionName_;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public ByteString getAppVersionNameBytes() {
        return ByteString.copyFromUtf8(this.appVersionName_);
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public String getAppPackageName() {
        return this.appPackageName_;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public ByteString getAppPackageNameBytes() {
        return ByteString.copyFromUtf8(this.appPackageName_);
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public boolean hasDeviceInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo_ == null ? DeviceInfo.getDefaultInstance() : this.deviceInfo_;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public boolean hasAdvertisingInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public AdvertisingInfo getAdvertisingInfo() {
        return this.advertisingInfo_ == null ? AdvertisingInfo.getDefaultInstance() : this.advertisingInfo_;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public boolean hasConsent() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public Consent getConsent() {
        return this.consent_ == null ? Consent.getDefaultInstance() : this.consent_;
    }

    @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
    public boolean getIsSystemApp() {
        return this.isSystemApp_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> implements AppInfoOrBuilder {
        public Builder() {
            super(AppInfo.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public String getAppVersionName() {
            return this.instance.getAppVersionName();
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public ByteString getAppVersionNameBytes() {
            return this.instance.getAppVersionNameBytes();
        }

        public Builder setAppVersionName(String value) {
            copyOnWrite();
            AppInfo.setAppVersionName(this.instance, value);
            return this;
        }

        public Builder setAppVersionNameBytes(ByteString value) {
            copyOnWrite();
            AppInfo.setAppVersionNameBytes(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public String getAppPackageName() {
            return this.instance.getAppPackageName();
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public ByteString getAppPackageNameBytes() {
            return this.instance.getAppPackageNameBytes();
        }

        public Builder setAppPackageName(String value) {
            copyOnWrite();
            AppInfo.setAppPackageName(this.instance, value);
            return this;
        }

        public Builder setAppPackageNameBytes(ByteString value) {
            copyOnWrite();
            AppInfo.setAppPackageNameBytes(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public boolean hasDeviceInfo() {
            return this.instance.hasDeviceInfo();
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public DeviceInfo getDeviceInfo() {
            return this.instance.getDeviceInfo();
        }

        public Builder setDeviceInfo(DeviceInfo value) {
            copyOnWrite();
            AppInfo.setDeviceInfo(this.instance, value);
            return this;
        }

        public Builder setDeviceInfo(DeviceInfo.Builder builderForValue) {
            copyOnWrite();
            AppInfo.setDeviceInfo(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeDeviceInfo(DeviceInfo value) {
            copyOnWrite();
            AppInfo.mergeDeviceInfo(this.instance, value);
            return this;
        }

        public Builder clearDeviceInfo() {
            copyOnWrite();
            AppInfo.clearDeviceInfo(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public boolean hasAdvertisingInfo() {
            return this.instance.hasAdvertisingInfo();
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public AdvertisingInfo getAdvertisingInfo() {
            return this.instance.getAdvertisingInfo();
        }

        public Builder setAdvertisingInfo(AdvertisingInfo value) {
            copyOnWrite();
            AppInfo.setAdvertisingInfo(this.instance, value);
            return this;
        }

        public Builder setAdvertisingInfo(AdvertisingInfo.Builder builderForValue) {
            copyOnWrite();
            AppInfo.setAdvertisingInfo(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAdvertisingInfo(AdvertisingInfo value) {
            copyOnWrite();
            AppInfo.mergeAdvertisingInfo(this.instance, value);
            return this;
        }

        public Builder clearAdvertisingInfo() {
            copyOnWrite();
            AppInfo.clearAdvertisingInfo(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public boolean hasConsent() {
            return this.instance.hasConsent();
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public Consent getConsent() {
            return this.instance.getConsent();
        }

        public Builder setConsent(Consent value) {
            copyOnWrite();
            AppInfo.setConsent(this.instance, value);
            return this;
        }

        public Builder setConsent(Consent.Builder builderForValue) {
            copyOnWrite();
            AppInfo.setConsent(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeConsent(Consent value) {
            copyOnWrite();
            AppInfo.mergeConsent(this.instance, value);
            return this;
        }

        public Builder clearConsent() {
            copyOnWrite();
            AppInfo.clearConsent(this.instance);
            return this;
        }

        public Builder clearAppPackageName() {
            copyOnWrite();
            AppInfo.clearAppPackageName(this.instance);
            return this;
        }

        public Builder clearAppVersionName() {
            copyOnWrite();
            AppInfo.clearAppVersionName(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.AppInfoOrBuilder
        public boolean getIsSystemApp() {
            return this.instance.getIsSystemApp();
        }

        public Builder setIsSystemApp(boolean value) {
            copyOnWrite();
            AppInfo.setIsSystemApp(this.instance, value);
            return this;
        }

        public Builder clearIsSystemApp() {
            copyOnWrite();
            AppInfo.clearIsSystemApp(this.instance);
            return this;
        }
    }
}
