package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DeviceInfo and its Builder.
 */
public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
    String getLocale();

    ByteString getLocaleBytes();

    String getUserAgent();

    ByteString getUserAgentBytes();

    int getOsTypeValue();

    DeviceInfo.OsType getOsType();

    String getOsVersion();

    ByteString getOsVersionBytes();

    String getModel();

    ByteString getModelBytes();

    String getManufacturer();

    ByteString getManufacturerBytes();

    float getScreenDensity();

    float getScreenHeightInPixels();

    float getScreenWidthInPixels();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    int getConnectionTypeValue();

    DeviceInfo.ConnectionType getConnectionType();

    String getTimezoneId();

    ByteString getTimezoneIdBytes();

    String getImei();

    ByteString getImeiBytes();

    String getMeid();

    ByteString getMeidBytes();

    String getPhoneNumber();

    ByteString getPhoneNumberBytes();

    int getDeviceTypeValue();

    DeviceInfo.DeviceType getDeviceType();
}
