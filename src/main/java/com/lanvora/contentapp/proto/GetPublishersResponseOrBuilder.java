package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetPublishersResponse and its Builder.
 */
public interface GetPublishersResponseOrBuilder extends MessageLiteOrBuilder {
    List<GetPublishersResponse.Publisher> getPublishersList();

    int getPublishersCount();

    GetPublishersResponse.Publisher getPublishers(int index);
}
