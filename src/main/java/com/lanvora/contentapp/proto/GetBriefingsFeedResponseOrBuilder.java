package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetBriefingsFeedResponse and its Builder.
 */
public interface GetBriefingsFeedResponseOrBuilder extends MessageLiteOrBuilder {
    List<FeedItem> getFeedItemsList();

    int getFeedItemsCount();

    FeedItem getFeedItems(int index);

    String getDeduplicationSession();

    ByteString getDeduplicationSessionBytes();
}
