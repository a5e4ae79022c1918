package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetNotificationResponse and its Builder.
 */
public interface GetNotificationResponseOrBuilder extends MessageLiteOrBuilder {
    String getTitle();

    ByteString getTitleBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    String getItemId();

    ByteString getItemIdBytes();

    String getItemUrl();

    ByteString getItemUrlBytes();

    String getPublisherDomain();

    ByteString getPublisherDomainBytes();

    int getItemTypeValue();

    GetNotificationResponse.ItemType getItemType();

    String getDeduplicationSession();

    ByteString getDeduplicationSessionBytes();

    String getBody();

    ByteString getBodyBytes();
}
