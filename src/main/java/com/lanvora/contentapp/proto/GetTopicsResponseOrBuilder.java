package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetTopicsResponse and its Builder.
 */
public interface GetTopicsResponseOrBuilder extends MessageLiteOrBuilder {
    List<GetTopicsResponse.Topic> getTopicsList();

    int getTopicsCount();

    GetTopicsResponse.Topic getTopics(int index);
}
