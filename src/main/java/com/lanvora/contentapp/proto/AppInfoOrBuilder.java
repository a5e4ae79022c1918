package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AppInfo and its Builder.
 */
public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
    String getAppVersionName();

    ByteString getAppVersionNameBytes();

    String getAppPackageName();

    ByteString getAppPackageNameBytes();

    boolean hasDeviceInfo();

    DeviceInfo getDeviceInfo();

    boolean hasAdvertisingInfo();

    AdvertisingInfo getAdvertisingInfo();

    boolean hasConsent();

    Consent getConsent();

    boolean getIsSystemApp();
}
