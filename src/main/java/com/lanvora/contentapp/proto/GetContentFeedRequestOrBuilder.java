package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetContentFeedRequest and its Builder.
 */
public interface GetContentFeedRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getItemsCount();

    String getUserSession();

    ByteString getUserSessionBytes();

    String getCategoryId();

    ByteString getCategoryIdBytes();
}
