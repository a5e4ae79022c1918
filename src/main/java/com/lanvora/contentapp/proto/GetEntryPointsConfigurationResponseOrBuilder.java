package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetEntryPointsConfigurationResponse and its Builder.
 */
public interface GetEntryPointsConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    java.lang.String getDescription();

    com.google.protobuf.ByteString getDescriptionBytes();

    List<GetEntryPointsConfigurationResponse.EntryPointItem> getEntryPointItemsList();

    int getEntryPointItemsCount();

    GetEntryPointsConfigurationResponse.EntryPointItem getEntryPointItems(int index);
}
