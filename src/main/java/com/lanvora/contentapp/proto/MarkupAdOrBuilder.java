/*
 * Read-only view shared by MarkupAd and its Builder, so code can read the ad fields from either.
 * Each string field has a Bytes getter as well. In MarkupAd, that getter re-encodes the stored
 * string as UTF-8 on every call.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkupAdOrBuilder extends MessageLiteOrBuilder {
    String getAuctionId();

    ByteString getAuctionIdBytes();

    String getContentType();

    ByteString getContentTypeBytes();

    String getCrid();

    ByteString getCridBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    int getHeight();

    String getImpressionMetadata();

    ByteString getImpressionMetadataBytes();

    boolean getIsMraid();

    String getMarkup();

    ByteString getMarkupBytes();

    String getPublisherName();

    ByteString getPublisherNameBytes();

    int getWidth();

    @Override
    boolean isInitialized();
}
