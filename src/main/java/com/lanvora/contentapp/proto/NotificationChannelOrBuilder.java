package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by NotificationChannel and its Builder.
 */
public interface NotificationChannelOrBuilder extends MessageLiteOrBuilder {
    String getChannelGroupId();

    ByteString getChannelGroupIdBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    String getId();

    ByteString getIdBytes();

    String getName();

    ByteString getNameBytes();
}
