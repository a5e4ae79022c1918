package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AdvertisingInfo and its Builder.
 */
public interface AdvertisingInfoOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    boolean getIsLimitedAdTracking();
}
