package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by NotificationConfiguration and its Builder.
 */
public interface NotificationConfigurationOrBuilder extends MessageLiteOrBuilder {
    List<NotificationChannel> getChannelsList();

    int getChannelsCount();

    NotificationChannel getChannels(int index);

    List<NotificationChannelGroup> getGroupsList();

    int getGroupsCount();

    NotificationChannelGroup getGroups(int index);

    List<NotificationStack> getStacksList();

    int getStacksCount();

    NotificationStack getStacks(int index);
}
