package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetTopicsPreferencesResponse and its Builder.
 */
public interface GetTopicsPreferencesResponseOrBuilder extends MessageLiteOrBuilder {
    List<String> getTopicIdsList();

    int getTopicIdsCount();

    String getTopicIds(int index);

    ByteString getTopicIdsBytes(int index);
}
