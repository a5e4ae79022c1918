package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetContentFeedResponse and its Builder.
 */
public interface GetContentFeedResponseOrBuilder extends MessageLiteOrBuilder {
    String getUserSession();

    ByteString getUserSessionBytes();

    List<FeedItem> getFeedItemsList();

    int getFeedItemsCount();

    FeedItem getFeedItems(int index);

    boolean getHasNextPage();
}
