package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetContentModularFeedRequest and its Builder.
 */
public interface GetContentModularFeedRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    boolean hasCategoryId();

    String getCategoryId();

    ByteString getCategoryIdBytes();

    boolean hasNextPageToken();

    String getNextPageToken();

    ByteString getNextPageTokenBytes();

    boolean hasItemCount();

    int getItemCount();
}
