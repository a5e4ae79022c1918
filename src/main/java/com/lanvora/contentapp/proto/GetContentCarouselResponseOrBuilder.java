package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetContentCarouselResponse and its Builder.
 */
public interface GetContentCarouselResponseOrBuilder extends MessageLiteOrBuilder {
    int getScrollDurationMs();

    java.util.List<FeedItem> getFeedItemsList();

    int getFeedItemsCount();

    FeedItem getFeedItems(int index);
}
