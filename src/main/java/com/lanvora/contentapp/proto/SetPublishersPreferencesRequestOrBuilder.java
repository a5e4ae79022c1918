package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by SetPublishersPreferencesRequest and its Builder.
 */
public interface SetPublishersPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getFeedTypeValue();

    FeedType getFeedType();

    List<String> getPublisherIdsList();

    int getPublisherIdsCount();

    String getPublisherIds(int index);

    ByteString getPublisherIdsBytes(int index);
}
