package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetTopicsPreferencesRequest and its Builder.
 */
public interface GetTopicsPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getFeedTypeValue();

    FeedType getFeedType();
}
