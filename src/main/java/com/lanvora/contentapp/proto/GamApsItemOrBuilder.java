/*
 * Read-only accessors shared by GamApsItem and its Builder, so either can be read the same way;
 * strings come as String or UTF-8 bytes, enums as constant or raw number.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GamApsItemOrBuilder extends MessageLiteOrBuilder {
    String getAdUnitId();

    ByteString getAdUnitIdBytes();

    String getApsUuid();

    ByteString getApsUuidBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    GoogleLayoutType getLayout();

    /**
     * Keeps numbers that getLayout reports as UNRECOGNIZED.
     */
    int getLayoutValue();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();

    GoogleViewType getViewType();

    int getViewTypeValue();

    /**
     * Only these two fields track presence, set through bitField0_.
     */
    boolean hasLanvoraAdPlacement();

    boolean hasViewType();

    @Override
    boolean isInitialized();
}
