package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetBriefingsFeedRequest and its Builder.
 */
public interface GetBriefingsFeedRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getItemsCount();

    String getDeduplicationSession();

    ByteString getDeduplicationSessionBytes();

    String getViewId();

    ByteString getViewIdBytes();
}
