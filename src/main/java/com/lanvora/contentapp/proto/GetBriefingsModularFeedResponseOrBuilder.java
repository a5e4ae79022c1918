package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetBriefingsModularFeedResponse and its Builder.
 */
public interface GetBriefingsModularFeedResponseOrBuilder extends MessageLiteOrBuilder {
    List<ModularItem> getItemsList();

    int getItemsCount();

    ModularItem getItems(int index);
}
