package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetPublishersPreferencesResponse and its Builder.
 */
public interface GetPublishersPreferencesResponseOrBuilder extends MessageLiteOrBuilder {
    List<String> getPublisherIdsList();

    int getPublisherIdsCount();

    String getPublisherIds(int index);

    ByteString getPublisherIdsBytes(int index);
}
