package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by NotificationStack and its Builder.
 */
public interface NotificationStackOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    boolean getSingleOnly();

    long getVisibilitySeconds();

    String getSummary();

    ByteString getSummaryBytes();
}
