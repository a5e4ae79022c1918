package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetMinusOneFeedResponse and its Builder.
 */
public interface GetMinusOneFeedResponseOrBuilder extends MessageLiteOrBuilder {
    List<GetMinusOneFeedResponse.Container> getContainersList();

    int getContainersCount();

    GetMinusOneFeedResponse.Container getContainers(int index);
}
