package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetNotificationRequest and its Builder.
 */
public interface GetNotificationRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    String getContentType();

    ByteString getContentTypeBytes();

    String getAnalyticsLabel();

    ByteString getAnalyticsLabelBytes();

    String getMessageId();

    ByteString getMessageIdBytes();

    String getDeduplicationSession();

    ByteString getDeduplicationSessionBytes();
}
