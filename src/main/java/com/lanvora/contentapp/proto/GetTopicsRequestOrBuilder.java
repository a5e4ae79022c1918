package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetTopicsRequest and its Builder.
 */
public interface GetTopicsRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    int getFeedTypeValue();

    FeedType getFeedType();
}
