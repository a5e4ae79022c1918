package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetNotificationDataRequest and its Builder.
 */
public interface SetNotificationDataRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    String getFcmKey();

    ByteString getFcmKeyBytes();
}
