/*
 * Declares the read accessors shared by a protobuf-lite content item message and its builder. Each
 * text field has a String getter and a ByteString getter for its raw UTF-8 bytes, and the category
 * has a presence check.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContentItemOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getTitle();

    ByteString getTitleBytes();

    String getClickUrl();

    ByteString getClickUrlBytes();

    String getImpressionMetadata();

    ByteString getImpressionMetadataBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    String getAdChoiceUrl();

    ByteString getAdChoiceUrlBytes();

    String getPublisherName();

    ByteString getPublisherNameBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    /**
     * Tells an unset category apart from one holding its default value, which getCategory alone
     * cannot show.
     */
    boolean hasCategory();

    ContentItem.Category getCategory();

    long getPublishTimestamp();

    long getValidUntilTimestamp();

    @Override
    boolean isInitialized();

    @Override
    MessageLite getDefaultInstanceForType();
}
