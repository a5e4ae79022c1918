package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetContentModularFeedResponse and its Builder.
 */
public interface GetContentModularFeedResponseOrBuilder extends MessageLiteOrBuilder {
    List<ModularItem> getItemsList();

    int getItemsCount();

    ModularItem getItems(int index);

    String getNextPageToken();

    ByteString getNextPageTokenBytes();

    boolean hasNextPageToken();
}
