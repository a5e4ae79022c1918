package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetPublishersPreferencesRequest and its Builder.
 */
public interface GetPublishersPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getFeedTypeValue();

    FeedType getFeedType();
}
