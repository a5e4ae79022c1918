package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetContentByIDResponse and its Builder.
 */
public interface GetContentByIDResponseOrBuilder extends MessageLiteOrBuilder {
    GetContentByIDResponse.VariantCase getVariantCase();

    boolean hasGarretix();

    FeedItem.Garretix getGarretix();
}
