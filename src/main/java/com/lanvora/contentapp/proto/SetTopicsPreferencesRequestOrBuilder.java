package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by SetTopicsPreferencesRequest and its Builder.
 */
public interface SetTopicsPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    AppContext getAppContext();

    FeedType getFeedType();

    int getFeedTypeValue();

    String getTopicIds(int i);

    ByteString getTopicIdsBytes(int i);

    int getTopicIdsCount();

    List<String> getTopicIdsList();

    boolean hasAppContext();
}
